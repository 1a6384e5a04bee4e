/*
 * Registers member injection for twelve classes with Dagger's Android support, and attaches
 * BaseFragmentComponent as a child of whatever component installs this module. Each abstract
 * method names one class through its return type. Each pairs with a module in this package called
 * BaseFragmentModule_ plus the capitalized method name. That module declares a subcomponent for
 * the class and binds the subcomponent's factory into a map keyed by the class.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.android.ContributesAndroidInjector;

import net.garredor.emergency.pro.dagger.component.BaseFragmentComponent;
import net.garredor.emergency.pro.module.base.VideoPlayerFragment;
import net.garredor.emergency.pro.module.common.GuideImgFragment;
import net.garredor.emergency.pro.module.common.WebViewFragment;
import net.garredor.emergency.pro.module.dongmanjijiu.NavDongManJiJiu;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogFragment;
import net.garredor.emergency.pro.module.jiuhuquan.NavJiuHuQuan;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvLogFragment;
import net.garredor.emergency.pro.module.wode.NavWoDe;
import net.garredor.emergency.pro.module.wode.PublicEventsFragment;
import net.garredor.emergency.pro.module.zixun.CircleListFragment;
import net.garredor.emergency.pro.module.zixun.NavZiXun;
import net.garredor.emergency.pro.module.zixun.ZiXunFragment;

@dagger.Module(subcomponents = BaseFragmentComponent.class)
public abstract class BaseFragmentModule {
    /**
     * These methods are never implemented or called; the return type must be the exact class to
     * inject.
     */
    @ContributesAndroidInjector
    abstract NavZiXun navZiXunInjector();

    @ContributesAndroidInjector
    abstract NavJiuHuQuan navJiuHuQuanInjector();

    @ContributesAndroidInjector
    abstract NavDongManJiJiu navDongManJiJiuInjector();

    @ContributesAndroidInjector
    abstract NavWoDe navWoDeInjector();

    @ContributesAndroidInjector
    abstract EmergencyCallLogFragment emergencyCallLogFragmentInjector();

    @ContributesAndroidInjector
    abstract GuideImgFragment guideImgFragmentInjector();

    @ContributesAndroidInjector
    abstract VideoPlayerFragment videoPlayerFragmentInjector();

    @ContributesAndroidInjector
    abstract EmergencyCallRecvLogFragment emergencyCallRecvLogFragmentInjector();

    @ContributesAndroidInjector
    abstract WebViewFragment webViewFragmentInjector();

    @ContributesAndroidInjector
    abstract PublicEventsFragment publicEventsFragmentInjector();

    @ContributesAndroidInjector
    abstract CircleListFragment circleListFragment();

    /**
     * The return type picks the class, so this method covers ZiXunFragment despite its name.
     */
    @ContributesAndroidInjector
    abstract ZiXunFragment newsFragmentInjector();
}
