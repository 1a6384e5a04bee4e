package net.garredor.emergency.pro.widget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import net.garredor.emergency.pro.api.bean.CircleComment;
import net.garredor.emergency.pro.api.bean.CircleTalk;
import net.garredor.emergency.pro.event.CircleCommentLineClickEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A whole comment line; a click posts the talk and the comment so the screen can reply to it.
 */
public class CommentLineSpan extends ClickableSpan {
    private final CircleTalk circleTalk;
    private final CircleComment circleComment;

    public CommentLineSpan(CircleTalk circleTalk, CircleComment circleComment) {
        this.circleTalk = circleTalk;
        this.circleComment = circleComment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        EventBus.getDefault().post(new CircleCommentLineClickEvent(circleTalk, circleComment));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The line keeps the text's own look.
    }
}
