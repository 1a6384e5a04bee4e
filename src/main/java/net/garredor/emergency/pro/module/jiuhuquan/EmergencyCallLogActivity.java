/*
 * Shows the user's emergency call records in three tabs. Each tab is a paged fragment for one
 * state, and a segment control labels the tabs with per-state counts. onCreate registers with
 * EventBus and defers a request for the counts. Once the counts return, initViews writes the
 * labels, links segment taps and page swipes to each other, and only then attaches the pager
 * adapter. The two EventBus handlers move one record between counts when a call is confirmed or
 * commented on, then rewrite the labels from the shared callLogCnt.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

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
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.CallLogCnt;
import net.garredor.emergency.pro.event.CallLogCommentEvent;
import net.garredor.emergency.pro.event.CallLogConfirmEvent;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.widget.FixedViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PermissionLogin
public class EmergencyCallLogActivity extends BaseTitleActivity {
    @BindView(R.id.sc_types)
    SegmentControl scTypes;
    @BindView(R.id.vp_container)
    FixedViewPager vpContainer;
    @Inject
    ApiService apiService;
    /*================ DATA ============================*/
    private final String[] mSegTitlesRaw = new String[]{
            "进行中", "待评价", "已完成"
    };
    /**
     * Holds the labels currently shown. Each refresh rebuilds them from mSegTitlesRaw plus a
     * count, so counts never pile up across refreshes. Its length also sets the page count.
     */
    private final String[] mSegTitles = new String[]{
            "进行中", "待评价", "已完成"
    };
    /**
     * Maps tab index to the state passed to the fragment (index 0 gives 1, index 2 gives 3). It
     * must stay in the same order as the labels.
     */
    private final int[] mStates = new int[]{
            1, 2, 3
    };
    private final FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment for that page's state; for example, position 1 gives
            // newInstance(2).
            return EmergencyCallLogFragment.newInstance(mStates[position]);
        }

        @Override
        public int getCount() {
            // The page count follows the label array, so there are three pages.
            return mSegTitles.length;
        }

        // With an empty body, the base class never removes or saves a page's fragment when it
        // leaves the window, so pages once created stay attached.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    };
    /**
     * Null until requestCallLogCnt succeeds. initViews and both event handlers read it.
     */
    private CallLogCnt callLogCnt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. While registered, the @Subscribe methods below
        // receive posted events on the main thread.
        EventBus.getDefault().register(this);
        enableBack();
        // Posting to the decor view runs the request in a later main-thread message, after
        // onCreate and the base setup have finished.
        getWindow().getDecorView().post(this::requestCallLogCnt);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the handlers once
        // teardown begins.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void requestCallLogCnt() {
        // The wait dialog opens before the request. onComplete closes it on both success and
        // failure.
        DlgUtil.dlgWait("加载中");
        apiService.callCnt()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<CallLogCnt>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        // The subscription is passed to the activity's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    protected void onComplete(CallLogCnt data, ApiException e) {
                        DlgUtil.dlgWaitClose();
                        // On error, an error tip replaces the dialog and initViews is never
                        // called, so the pager never gets its adapter.
                        if (e != null) {
                            DlgUtil.dlgTipErr(e.getLocalizedMessage());
                            return;
                        }
                        // Stored before initViews, because initViews reads this field rather than
                        // its argument.
                        callLogCnt = data;
                        initViews(data);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallLogConfirmEvent event) {
        // A confirmed call moves one from getCntCalling to getCntComment; for example, counts 3,
        // 1, 5 become 2, 2, 5. The labels are then rebuilt.
        callLogCnt.setCntCalling(callLogCnt.getCntCalling() - 1);
        callLogCnt.setCntComment(callLogCnt.getCntComment() + 1);
        {
            int length = mSegTitles.length;
            for (int i = 0; i < length; i++) {
                // segIndex is one-based. Index 0 takes getCntCalling, index 1 getCntComment, and
                // index 2 getCntCmpl.
                int segIndex = i + 1;
                if (1 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntCalling();
                }
                if (2 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntComment();
                }
                if (3 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntCmpl();
                }
            }
        }
        // setText receives the whole array, so all three segment labels are replaced together.
        scTypes.setText(mSegTitles);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallLogCommentEvent event) {
        // A comment moves one from getCntComment to getCntCmpl; for example, 2, 2, 5 becomes 2, 1,
        // 6. EmergencyCallLogCommentActivity posts this event after a successful comment.
        callLogCnt.setCntComment(callLogCnt.getCntComment() - 1);
        callLogCnt.setCntCmpl(callLogCnt.getCntCmpl() + 1);
        {
            int length = mSegTitles.length;
            for (int i = 0; i < length; i++) {
                int segIndex = i + 1;
                if (1 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntCalling();
                }
                if (2 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntComment();
                }
                if (3 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntCmpl();
                }
            }
        }
        scTypes.setText(mSegTitles);
    }

    /**
     * Runs the same label loop as the event handlers, once, with the loaded counts. It reads the
     * callLogCnt field, which onComplete has just set to data.
     */
    private void initViews(CallLogCnt data) {
        {
            int length = mSegTitles.length;
            for (int i = 0; i < length; i++) {
                int segIndex = i + 1;
                if (1 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntCalling();
                }
                if (2 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntComment();
                }
                if (3 == segIndex) {
                    mSegTitles[i] = mSegTitlesRaw[i] + "　" + callLogCnt.getCntCmpl();
                }
            }
        }
        scTypes.setText(mSegTitles);
        // Tapping a segment scrolls the pager with animation. The page listener below selects the
        // matching segment, so the two stay in step whichever side changes.
        scTypes.setOnSegmentControlClickListener(index -> {
            vpContainer.setCurrentItem(index, true);
        });
        // The adapter is attached only here, after the counts arrive, so no page fragments exist
        // until the count request succeeds.
        vpContainer.setAdapter(pagerAdapter);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the segment with the page's index. Indexes match because labels
                // and pages share the same array length.
                scTypes.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*================ 布局 ============================*/
    @Override
    protected int contentViewLayoutRes() {
        return R.layout.jiuhuquan_activity_emergency_call_log;
    }

    /*================ UI ============================*/
    @Override
    protected String getNavTitle() {
        return "呼救记录";
    }
}
