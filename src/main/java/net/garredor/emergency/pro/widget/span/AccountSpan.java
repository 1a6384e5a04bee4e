package net.garredor.emergency.pro.widget.span;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Marks an account's nickname in circle praises and comments: blue, no underline. No screen shows
 * an account; a nickname inside a comment line passes its click on to the line.
 */
public class AccountSpan extends PureClickSpan {
    public AccountSpan() {
        super(0xff576b95);
    }

    @Override
    public void onClick(@NonNull View widget) {
        Spanned text = (Spanned) ((TextView) widget).getText();
        for (CommentLineSpan line : text.getSpans(text.getSpanStart(this), text.getSpanEnd(this), CommentLineSpan.class)) {
            line.onClick(widget);
        }
    }
}
