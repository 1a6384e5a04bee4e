/*
 * Shows one question as a vertical stack built in code: title, radio choices and a hidden
 * explanation. setQuestion fills the stack from a Question, restores the letter saved in it and
 * writes each new pick back into it. explain only switches whether the answer text shows.
 */
package net.garredor.emergency.pro.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.garredor.emergency.pro.api.bean.Question;

/**
 * One question: its number and title, its choices named A, B, C..., and, on explain, the right
 * answer with its explanation. The choice checked is kept in the Question.
 */
public class QuestionView extends LinearLayout {
    private final TextView tvTitle;
    private final RadioGroup rgOptions;
    private final TextView tvExplain;

    public QuestionView(Context context) {
        this(context, null);
    }

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(Color.BLACK);
        rgOptions = new RadioGroup(context);
        tvExplain = new TextView(context);
        tvExplain.setTextColor(0xff2e7d32);
        tvExplain.setVisibility(GONE);
        addView(tvTitle);
        addView(rgOptions);
        addView(tvExplain);
    }

    public void setQuestion(int number, Question question) {
        tvTitle.setText(String.format(Locale.getDefault(), "%d. %s", number, question.getTitle()));
        // Rows are reused, so the old choices and listener go first.
        rgOptions.setOnCheckedChangeListener(null);
        rgOptions.clearCheck();
        rgOptions.removeAllViews();
        List<String> options = question.getOptions();
        for (int i = 0; options != null && i < options.size(); i++) {
            // Choice i is named by the letter 'A' + i: index 0 is A, index 2 is C.
            String name = String.valueOf((char) ('A' + i));
            RadioButton rb = new RadioButton(getContext());
            // Ids count from 1. The tag holds the letter that the listener reads back through the
            // checked id.
            rb.setId(i + 1);
            rb.setTag(name);
            rb.setText(String.format("%s. %s", name, options.get(i)));
            rgOptions.addView(rb);
            // This runs while no listener is attached, so restoring the saved letter does not
            // write it back into the Question.
            if (name.equals(question.getChecked())) rb.setChecked(true);
        }
        // The checked button's letter becomes the Question's choice.
        rgOptions.setOnCheckedChangeListener((group, checkedId) ->
                question.setChecked((String) group.findViewById(checkedId).getTag()));
        // The answer text is built now but stays hidden until explain(true); a null explanation
        // prints as empty.
        tvExplain.setText(String.format("答案：%s\n解析：%s", question.getAnswer(),
                question.getExplain() == null ? "" : question.getExplain()));
    }

    public void explain(boolean showAnswer) {
        tvExplain.setVisibility(showAnswer ? VISIBLE : GONE);
    }
}
