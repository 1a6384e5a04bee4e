/*
 * Colours keyword matches in a text with foreground colour spans.
 */
package net.garredor.emergency.pro.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtils {
    /**
     * Colours every occurrence of each keyword in text, ignoring case. A null text gives an empty
     * span.
     */
    public static SpannableString matcher(int color, String text, String[] keywords) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (keywords == null) return s;
        for (String keyword : keywords) {
            // Skips null and empty keywords, since an empty pattern would match at every position
            // with zero width.
            if (TextUtils.isEmpty(keyword)) continue;
            // quote treats regex characters literally, so "a.b" matches "A.B" but not "axb".
            Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(s);
            while (m.find()) {
                // Each match gets a new span object, because setting the same span again would
                // move it rather than add it.
                s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
