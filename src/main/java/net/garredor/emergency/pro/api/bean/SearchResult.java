/*
 * Wraps either a Video or an Answers item together with the search keywords, and serves through
 * MultiItemEntity as a multi-type list entry. getItemType picks the entry's type from which of the
 * two is present, and the answer getters pass their text to KeywordUtils.matcher with Color.RED.
 */
package net.garredor.emergency.pro.api.bean;

import android.graphics.Color;
import android.text.SpannableString;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import net.garredor.emergency.pro.util.KeywordUtils;

public class SearchResult implements MultiItemEntity {
    public static final int ITEM_ANSWER = 1;
    public static final int ITEM_VIDEO = 2;

    private Video video;
    private Answers answers;

    private String[] keyword;

    public SearchResult(Video video, Answers answers, String[] keyword) {
        this.video = video;
        this.answers = answers;
        this.keyword = keyword;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Answers getAnswers() {
        return answers;
    }

    public void setAnswers(Answers answers) {
        this.answers = answers;
    }

    //格式化搜索的字符串 和其它颜色区别
    public SpannableString getAnswerName() {
        // Returns an empty SpannableString when answers is null, so a video entry still yields
        // non-null text here and in getAnswerRemark.
        if (answers == null) return new SpannableString("");
        return KeywordUtils.matcher(Color.RED, answers.getName(), keyword);

    }

    public SpannableString getAnswerRemark() {
        if (answers == null) return new SpannableString("");
        return KeywordUtils.matcher(Color.RED, answers.getRemark(), keyword);
    }

    @Override
    public int getItemType() {
        // Only one of the two may be set to get a real type: answers alone gives ITEM_ANSWER (1),
        // video alone gives ITEM_VIDEO (2), and both or neither give 0.
        if (video == null && answers != null)
            return ITEM_ANSWER;
        else if (video != null && answers == null)
            return ITEM_VIDEO;
        return 0;
    }
}
