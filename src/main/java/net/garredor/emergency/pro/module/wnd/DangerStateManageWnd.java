/*
 * Shows a small popup offering two state choices for a CircleTalk and reports the chosen one as an
 * integer through IDangerStateChange. The constructor hides the first choice when the item's state
 * is already 1, then sets the popup to close on outside touch in the same way as the comment input
 * popup. Either button dismisses the popup and then notifies the callback. Dismissing also resets
 * the window alpha.
 */
package net.garredor.emergency.pro.module.wnd;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.bean.CircleTalk;

public class DangerStateManageWnd extends PopupWindow {

    @BindView(R.id.btn_state_doing)
    View btnStateDoing;

    private IDangerStateChange iDangerStateChange;

    public DangerStateManageWnd(Context context, CircleTalk circle, IDangerStateChange iDangerStateChange) {
        super(context);

        View layoutView = View.inflate(context, R.layout.wnd_danger_state_manage, null);
        ButterKnife.bind(this, layoutView);
        // A null circle keeps both buttons visible; only state 1 hides the button that would
        // select state 1 again.
        if (circle != null && circle.getState() == 1) {
            btnStateDoing.setVisibility(View.GONE);
        }
        setContentView(layoutView);

        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });

        setOnDismissListener(this::backgroundAlpha);

        this.iDangerStateChange = iDangerStateChange;
    }

    /**
     * Both buttons share this handler and are told apart by view id: btn_state_doing maps to 1,
     * and the other bound id, btn_state_over, maps to 2.
     */
    @OnClick({R.id.btn_state_doing, R.id.btn_state_over})
    public void onClicked(View view) {
        dismiss();
        if (iDangerStateChange != null) {
            iDangerStateChange.onDangerStateChange(view.getId() == R.id.btn_state_doing ? 1 : 2);
        }
    }

    public interface IDangerStateChange {
        void onDangerStateChange(int state);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha() {
        Window window = ActivityUtils.getTopActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        ActivityUtils.getTopActivity().getWindow().setAttributes(lp);
    }
}
