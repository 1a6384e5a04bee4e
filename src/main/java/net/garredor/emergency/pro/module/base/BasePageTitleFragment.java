/*
 * Page fragment base that writes the subclass's title into the toolbar's nav_title view once the
 * view exists, expecting the bound fields to be set by the time super.onViewCreated returns.
 */
package net.garredor.emergency.pro.module.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import net.garredor.emergency.pro.R;

public abstract class BasePageTitleFragment extends BasePageFragment {
    @BindView(R.id.bar_toolbar)
    protected Toolbar bannerTitle;
    @BindView(R.id.nav_title)
    protected TextView navTitle;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navTitle.setText(getNavTitle());
    }

    protected abstract String getNavTitle();
}
