/*
 * Titled activity base: after the base onCreate has bound the views it sets nav_title from
 * getNavTitle, and enableBack adds an optional toolbar back arrow.
 */
package net.garredor.emergency.pro.module.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import net.garredor.emergency.pro.R;

public abstract class BaseTitleActivity extends BaseActivity {
    @BindView(R.id.bar_toolbar)
    protected Toolbar toolBar;
    @BindView(R.id.nav_title)
    protected TextView navTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navTitle.setText(getNavTitle());
    }

    /**
     * 返回顶部：默认返回上一级
     */
    protected void enableBack() {
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        // Goes through onBackPressed, so a screen with double-press exit applies that rule to the
        // arrow too.
        toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    protected abstract String getNavTitle();
}
