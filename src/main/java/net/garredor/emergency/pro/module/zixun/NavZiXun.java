/*
 * Hosts a four-tab pager that takes each tab title from TITLES. The first two tabs show
 * ZiXunFragment in its two modes and the last two show CircleListFragment. The tab layout is bound
 * to the pager after the adapter and selection listener are set. The listener makes the selected
 * tab's title bold and sets an unselected one back to normal.
 */
package net.garredor.emergency.pro.module.zixun;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BasePageTitleFragment;
import net.garredor.emergency.pro.widget.FixedViewPager;

public class NavZiXun extends BasePageTitleFragment {
	private static final String[] TITLES = {"动态", "专题", "互动", "报隐患"};
	@BindView(R.id.tabs)
	TabLayout tabs;
	@BindView(R.id.vp_container)
	FixedViewPager vpContainer;
	/**
	 * Mode flag for each article tab, indexed by page position: page 0 gets false and page 1 gets
	 * true.
	 */
	private static final boolean[] TOPIC = {false, true};
	@Override
	protected String getNavTitle() {
		return getString(R.string.module_cirle_label);
	}

	@Override
	public void fetchData() {

	}

	@Override
	protected int contentViewLayoutRes() {
		return R.layout.nav_zixun;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		vpContainer.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@Override
			public Fragment getItem(int position) {
				// Pages 0 and 1 map to ZiXunFragment through TOPIC. Pages 2 and 3 map to
				// CircleListFragment, with true for page 2 (2 % 2 == 0) and false for page 3.
				if (position < TOPIC.length) {
					return ZiXunFragment.newInstance(TOPIC[position % 2]);
				}
				return CircleListFragment.newInstance(((position % 2) == 0));
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return TITLES[position];
			}

			@Override
			public int getCount() {
				return TITLES.length;
			}

			@Override
			public int getItemPosition(@NonNull Object obj) {
				// POSITION_NONE makes the pager drop and rebuild its pages whenever the adapter
				// reports a data change.
				return POSITION_NONE;
			}
		});
		// A limit of four keeps every page alive once created, so switching tabs does not rebuild
		// them.
		vpContainer.setOffscreenPageLimit(TITLES.length);
		tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Relies on TabLayout's view tree: its first child holds one LinearLayout per tab,
				// and the title TextView is taken as that tab view's second child.
				ViewGroup tabStrip = (ViewGroup) tabs.getChildAt(0);
				TextView tabTextView = (TextView) ((LinearLayout) tabStrip.getChildAt(tab.getPosition())).getChildAt(1);
				tabTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				ViewGroup tabStrip = (ViewGroup) tabs.getChildAt(0);
				TextView tabTextView = (TextView) ((LinearLayout) tabStrip.getChildAt(tab.getPosition())).getChildAt(1);
				tabTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		// Builds the tabs from the adapter's page titles and keeps tab taps and page swipes in
		// step.
		tabs.setupWithViewPager(vpContainer);
	}
}
