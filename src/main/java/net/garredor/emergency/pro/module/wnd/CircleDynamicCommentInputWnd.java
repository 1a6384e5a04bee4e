/*
 * Shows a full-width popup with one text field for writing a comment, and passes the trimmed text
 * to a callback when the send button is pressed. The constructor inflates the layout, binds
 * etContent through ButterKnife, sets the popup to close on outside touch and picks the hint from
 * the comment being answered. onBtnSend validates the text, dismisses the popup, then calls the
 * callback. Dismissing also runs backgroundAlpha through the dismiss listener.
 */
package net.garredor.emergency.pro.module.wnd;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.bean.CircleComment;

public class CircleDynamicCommentInputWnd extends PopupWindow {

    @BindView(R.id.et_content)
    EditText etContent;

    private ICircleDynamicCommentInputDone iCircleDynamicCommentInputDone;

    public CircleDynamicCommentInputWnd(Context context, CircleComment circle, ICircleDynamicCommentInputDone iCircleDynamicCommentInputDone) {
        super(context);

        View layoutView = View.inflate(context, R.layout.wnd_circle_dynamic_comment_input, null);
        ButterKnife.bind(this, layoutView);
        setContentView(layoutView);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets PopupWindow react to outside touches and the back key
        // on older Android versions; the empty ColorDrawable supplies one without adding any
        // visible colour.
        setBackgroundDrawable(new ColorDrawable());

        // ACTION_OUTSIDE arrives because outside touch is enabled; the popup closes and the event
        // is consumed, while any other touch returns false so the popup's own views still handle
        // it.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });

        setOnDismissListener(this::backgroundAlpha);

        String hint;
        // A null comment, or one whose account passes isSaveAccount, gets the generic hint.
        // Otherwise the hint names the one being replied to, the comment's author.
        if (circle == null || UserLiveData.get().isSaveAccount(circle.getAccountId())) {
            hint = "说点什么...";
        } else {
            hint = "回复" + circle.getAccountNick();
        }
        etContent.setHint(hint);

        this.iCircleDynamicCommentInputDone = iCircleDynamicCommentInputDone;
    }

    @OnClick(R.id.btn_send)
    public void onBtnSend() {
        // Whitespace-only input trims to empty and is rejected with a toast, which leaves the
        // popup open and the callback uncalled.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写内容");
            return;
        }

        // The popup is dismissed whether or not a callback was supplied; the null check below only
        // guards the notification.
        dismiss();

        if (iCircleDynamicCommentInputDone != null) {
            iCircleDynamicCommentInputDone.onCircleDynamicCommentInputDone(content);
        }
    }

    public interface ICircleDynamicCommentInputDone {
        void onCircleDynamicCommentInputDone(String content);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha() {
        // Sets the top activity's window back to full opacity (alpha 1) when the popup is
        // dismissed; it acts on whatever activity ActivityUtils reports as topmost, not on the
        // constructor's context.
        Window window = ActivityUtils.getTopActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        ActivityUtils.getTopActivity().getWindow().setAttributes(lp);
    }

}
