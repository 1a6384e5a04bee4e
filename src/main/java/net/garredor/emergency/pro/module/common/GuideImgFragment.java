/*
 * Shows one guide image and, on the last page only, turns a tap into the exit from the guide flow.
 * newInstance stores the image resource id and the last flag in the fragment arguments, and
 * onViewCreated reads them back once the views are bound. onClick then records that the first
 * launch is done, opens MainActivity and finishes the host activity.
 */
package net.garredor.emergency.pro.module.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseFragment;
import net.garredor.emergency.pro.module.base.GuideActivity;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.SysConfUtil;

public class GuideImgFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_img) ImageView ivImg;

    /**
     * Values go into the arguments bundle rather than fields, so the fragment still has them if
     * the system re-creates it.
     */
    public static GuideImgFragment newInstance(int imgId, boolean last) {
        GuideImgFragment fragment = new GuideImgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imgId", imgId);
        bundle.putBoolean("last", last);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.fragment_guide_img;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            int imgId = getArguments().getInt("imgId");
            ivImg.setImageResource(imgId);
            boolean last = getArguments().getBoolean("last", false);
            // Only the last page gets a click listener, so taps on earlier pages do nothing here.
            if (last) ivImg.setOnClickListener(this);
        }
    }

    @Override public void onClick(View v) {
        // The cast assumes the host is a GuideActivity; any other host makes this throw
        // ClassCastException.
        GuideActivity activity = (GuideActivity) getActivity();
        if (activity != null) {
            // Once finish() has run, isFinishing is true, so a second quick tap returns here
            // instead of starting MainActivity again.
            if (activity.isFinishing()) return;
            // key_first_launch is set to false before MainActivity starts and the guide activity
            // finishes.
            SysConfUtil.get().set("key_first_launch", false);
            CommonUtil.startActivity(MainActivity.class);
            activity.finish();
        }
    }


}
