/*
 * Sets up a four-page pager with tabs, fetches the server config, checks for an update, starts the
 * push service and then acts on the launch intent. onNewIntent runs the same intent handling when
 * the running activity receives a new intent. PAGE_DMJJ ties switch2Dmjj to the page that getItem
 * fills with NavDongManJiJiu. A push notification arrives as a PushData extra, is used once, and
 * opens one of two call screens.
 */
package net.garredor.emergency.pro.module.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Config;
import net.garredor.emergency.pro.api.bean.PushData;
import net.garredor.emergency.pro.module.dongmanjijiu.NavDongManJiJiu;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogActivity;
import net.garredor.emergency.pro.module.jiuhuquan.NavJiuHuQuan;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;
import net.garredor.emergency.pro.module.wode.NavWoDe;
import net.garredor.emergency.pro.module.zixun.NavZiXun;
import net.garredor.emergency.pro.push.GtIntentService;
import net.garredor.emergency.pro.service.UpdateService;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.SysConfUtil;
import net.garredor.emergency.pro.widget.FixedViewPager;

import io.reactivex.disposables.Disposable;

/**
 * The four tabs: home, videos, circles and my account. Only the page in front is resumed, so each
 * page loads its data when it is first shown.
 */
public class MainActivity extends BaseActivity {
    /**
     * Page of NavDongManJiJiu in the pager.
     */
    private static final int PAGE_DMJJ = 1;

    /**
     * Filled by injection and used by fetchConfig.
     */
    @Inject
    ApiService apiService;

    @Inject
    Gson gson;

    private FixedViewPager vpMain;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableDoublePressExit();
        // titles fixes the page count: getCount returns its length (4), getPageTitle indexes it,
        // and getItem must cover positions 0 to 3, where 3 falls through to the default NavWoDe.
        String[] titles = {"救护圈", "动漫急救", getString(R.string.module_cirle_label), "我的"};
        vpMain = findViewById(R.id.vp_main);
        // With this behaviour the pages not in front stay started but not resumed, which is what
        // makes BasePageFragment's onResume fetch run only for the page being shown.
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls getItem only when the fragment manager holds no fragment for
                // that position yet, so pages are not rebuilt on each swipe.
                switch (position) {
                    case 0:
                        return new NavJiuHuQuan();
                    case PAGE_DMJJ:
                        return new NavDongManJiJiu();
                    case 2:
                        return new NavZiXun();
                    default:
                        return new NavWoDe();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // A limit of 3 (4 titles minus 1) keeps every page alive once created, so switching tabs
        // never destroys a page's view and BasePageFragment does not fetch again.
        vpMain.setOffscreenPageLimit(titles.length - 1);
        ((TabLayout) findViewById(R.id.tabs_main)).setupWithViewPager(vpMain);
        // Runs on every onCreate, including when the activity is recreated.
        fetchConfig();
        UpdateService.checkUpdate(false);
        // Starts the Getui push service, which reports the client id; the device is registered by now.
        startService(new Intent(this, GtIntentService.class));
        // The launch intent is handled here, because onNewIntent fires only for intents delivered
        // to an existing instance.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, getIntent returns this newest intent, whose data extra handleIntent
        // then removes.
        setIntent(intent);
        handleIntent(intent);
    }

    public void switch2Dmjj() {
        // false jumps to the page without the scroll animation.
        vpMain.setCurrentItem(PAGE_DMJJ, false);
    }

    /**
     * "switch2Dmjj" comes from the map screen; "data" is the push message a notification carries
     * (type 1 a call for savers, type 2 an answer to the user's own call).
     */
    private void handleIntent(Intent intent) {
        // The flag and the data extra are checked independently, so one intent can both switch the
        // page and open a call screen.
        if (intent.getBooleanExtra("switch2Dmjj", false)) {
            switch2Dmjj();
        }
        // instanceof is false for a missing extra or another type, so such intents skip the push
        // handling.
        if (intent.getSerializableExtra("data") instanceof PushData) {
            PushData<?> pushData = (PushData<?>) intent.getSerializableExtra("data");
            // Removed so that handling the same intent object again does not open the screen a
            // second time.
            intent.removeExtra("data");
            // msgType 1 opens EmergencyCallRecvActivity and 2 opens EmergencyCallLogActivity; any
            // other value, e.g. 3, opens nothing.
            if (pushData.getMsgType() == 1) {
                CommonUtil.startActivity(EmergencyCallRecvActivity.class);
            } else if (pushData.getMsgType() == 2) {
                CommonUtil.startActivity(EmergencyCallLogActivity.class);
            }
        }
    }

    /**
     * Keeps the server's config under "key_config", where the call, upgrade and about screens read
     * it.
     */
    private void fetchConfig() {
        apiService.config().compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Config>() {
            @Override
            protected void onStart(Disposable disposable) {
                super.onStart(disposable);
                // Handed to addDisposable so the activity holds this subscription with its others.
                addDisposable(disposable);
            }

            @Override
            protected void onComplete(Config config, ApiException error) {
                // On error the previous key_config stays in place and nothing is shown to the
                // user.
                if (error == null) {
                    SysConfUtil.get().set("key_config", config);
                }
            }
        });
    }
}
