/*
 * Shows the calls for help this user has received as two tabs, one per acknowledgement state, each
 * backed by an EmergencyCallRecvLogFragment. The counts in the tab titles come from the launching
 * intent when both extras set by createArgs are present; otherwise they come from the ackCnt
 * request. Only once the counts are known does initViews label the segment control and attach the
 * pager. The segment control and the pager each move the other, so tapping a segment pages and
 * swiping selects the segment.
 */
package net.garredor.emergency.pro.module.wode;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sevenheaven.segmentcontrol.SegmentControl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionSaver;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.AckCnt;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.FixedViewPager;

/**
 * 收到的呼救列表页面
 */

@PermissionSaver
public class EmergencyCallRecvActivity extends BaseTitleActivity {


    @Inject
    ApiService apiService;
    @BindView(R.id.sc_types)
    SegmentControl scTypes;
    @BindView(R.id.vp_container)
    FixedViewPager vpContainer;


    /**
     * Tab titles, kept index-aligned with mStates: position 0 pairs with ACK_ING and position 1
     * with ACK_DONE, and the pager's page count is this array's length.
     */
    private final String[] mSegTitles = new String[]{"呼救中", "已应答"};

    private final int[] mStates = new int[]{ApiConstant.ACK_ING, ApiConstant.ACK_DONE};

    /**
     * Builds the extras that let onCreate skip the count request; both keys must be set, since one
     * alone still triggers the fetch.
     */
    public static Bundle createArgs(int calling, int ack) {
        Bundle bundle = new Bundle();
        bundle.putInt("calling", calling);
        bundle.putInt("ack", ack);
        return bundle;
    }

    @Override
    protected String getNavTitle() {
        return "收到的呼救";
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_emergency_call_recv;
    }

    /**
     * Creates one fragment per position, passing the state at the same index, e.g. position 1
     * yields a fragment for ACK_DONE.
     */
    private final FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return EmergencyCallRecvLogFragment.newInstance(mStates[position]);
        }

        @Override
        public int getCount() {
            return mSegTitles.length;
        }

        // Because super.destroyItem is not called, a page that scrolls out of range is never
        // removed from the fragment manager, so its loaded list stays in memory.
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁 Fragment
        }
    };

    /**
     * Counts for the two tabs; they stay 0 when the intent lacks an extra and are overwritten by
     * the ackCnt reply.
     */
    private int mCalling = 0;
    private int mAck = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        mCalling = getIntent().getIntExtra("calling", 0);
        mAck = getIntent().getIntExtra("ack", 0);
        // Missing either extra means the counts must be fetched; the request is posted to the
        // decor view so it runs after onCreate returns and the wait dialog opens on an attached
        // window.
        if (getIntent().hasExtra("calling") && getIntent().hasExtra("ack")) {
            initViews();
        } else {
            getWindow().getDecorView().post(this::requestSaverCnt);
        }
    }

    /**
     * Shows a wait dialog and fetches both counts, then builds the tabs. On error the dialog
     * closes, the error is shown and initViews is not called.
     */
    private void requestSaverCnt() {
        DlgUtil.dlgWait();
        apiService.ackCnt().compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<AckCnt>() {
            @Override
            protected void onStart(Disposable disposable) {
                super.onStart(disposable);
                // Hands the subscription to addDisposable alongside the activity's other requests.
                addDisposable(disposable);
            }

            @Override
            protected void onComplete(AckCnt data, ApiException error) {
                DlgUtil.dlgWaitClose();
                if (error == null) {
                    mCalling = data.getCntCalling();
                    mAck = data.getCntAck();
                    initViews();
                } else {
                    DlgUtil.dlgTipErr(error.getLocalizedMessage());
                }
            }
        });
    }

    private void initViews() {
        int length = mSegTitles.length;
        // Appends a wide space and the matching count to each title, e.g. a calling count of 3 is
        // added after the first title and the ack count after the second; the array is changed in
        // place.
        for (int i = 0; i < length; i++) {
            if (i == 0)
                mSegTitles[i] += "　" + mCalling;
            if (1 == i)
                mSegTitles[i] += "　" + mAck;
        }
        scTypes.setText(mSegTitles);
        scTypes.setOnSegmentControlClickListener(index -> {
            vpContainer.setCurrentItem(index, true);
        });

        // The adapter is attached only here, so no fragment is created until the counts are known.
        vpContainer.setAdapter(pagerAdapter);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                scTypes.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
