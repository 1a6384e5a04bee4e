/*
 * Shows public emergency events in three swipeable pages, one per event state, under a segment
 * control whose titles carry per-state counts. After onCreate the activity fetches the counts
 * once. Only when that request succeeds does initViews append the counts to the titles, attach the
 * pager adapter and link segment clicks and page swipes to each other. Each page is a
 * PublicEventsFragment created for the state at the same index in mStates.
 */
package net.garredor.emergency.pro.module.wode;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sevenheaven.segmentcontrol.SegmentControl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionEventor;
import net.garredor.emergency.pro.annotation.PermissionSaver;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.EventLogCnt;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.FixedViewPager;

@PermissionSaver
@PermissionEventor
public class PublicEventsActivity extends BaseTitleActivity {
    @BindView(R.id.sc_types)
    SegmentControl scTypes;
    @BindView(R.id.vp_container)
    FixedViewPager vpContainer;

    /**
     * Titles and states are parallel arrays: index i of mSegTitles labels the page whose fragment
     * is built from mStates[i], and the title array's length is the page count.
     */
    private final String[] mSegTitles = {"呼救中", "已关闭", "已扩散"};
    private final int[] mStates = {ApiConstant.PUBLIC_EVENT_ING, ApiConstant.PUBLIC_EVENT_CLOSE, ApiConstant.PUBLIC_EVENT_SPREADED};

    @Inject
    ApiService apiService;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_public_events;
    }

    @Override
    protected String getNavTitle() {
        return "公共事件应急救援";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableBack();

        // Posting to the decor view defers the request and its wait dialog until after onCreate
        // has returned.
        getWindow().getDecorView().post(this::requestEventLogCnt);
    }

    private void requestEventLogCnt() {
        DlgUtil.dlgWait("加载中");

        apiService.eventCnt()
            .compose(ApiSchedulers.transformer())
            .subscribe(new AbstractApiObserver<EventLogCnt>() {
                @Override
                protected void onStart(Disposable d) {
                    super.onStart(d);
                    addDisposable(d);
                }

                @Override
                protected void onComplete(EventLogCnt data, ApiException error) {
                    // The wait dialog is closed before the result is checked, so it goes away on
                    // both failure and success. On failure only the error tip is shown and the
                    // pager is left without an adapter.
                    DlgUtil.dlgWaitClose();

                    if(null != error) {
                        DlgUtil.dlgTipErr(error.getLocalizedMessage());
                        return;
                    }

                    initViews(data);
                }
            });
    }

    private void initViews(EventLogCnt data) {
        // 添加角标，直接修改标题数组
        int[] counts = new int[]{data.getCntCalling(), data.getCntClose(), data.getCntSpread()};
        for(int i=0,len=mSegTitles.length; i<len; i++) {
            // Example: with counts 2, 0 and 5, the first title becomes its original text followed
            // by a full-width space and 2. The loop edits the array itself, so the changed strings
            // stay in mSegTitles.
            mSegTitles[i] += ("　" + counts[i]);
        }

        // 设置分类类型
        scTypes.setText(mSegTitles);

        // 添加监听
        scTypes.setOnSegmentControlClickListener(index -> vpContainer.setCurrentItem(index, true));

        vpContainer.setAdapter(pagerAdapter);

        // Together with the segment listener above, this keeps both widgets in step: a segment tap
        // scrolls the pager, and a swipe selects the matching segment.
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageSelected(int position) {scTypes.setSelectedIndex(position);}
            @Override public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * The adapter is built when the activity object is constructed, but it is only attached to the
     * pager in initViews.
     */
    private final FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return PublicEventsFragment.newInstance(mStates[position]);
        }

        @Override
        public int getCount() {
            return mSegTitles.length;
        }

        // The empty body means a page that leaves the kept range is neither removed from the
        // container nor saved by the adapter.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    };
}
