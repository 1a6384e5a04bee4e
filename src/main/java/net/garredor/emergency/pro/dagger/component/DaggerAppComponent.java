/*
 * Implements AppComponent for the Dagger dependency-injection library. A Builder takes an
 * AppModule, and initialize wraps that module's provider methods so that App, Gson, the SysConfig
 * database and DAO, the OkHttp client builder, ApiService, the push service and the video-info
 * database are each created at most once per component. The App and every activity are handed a
 * DispatchingAndroidInjector built from a map of 53 classes to subcomponent factories. When that
 * injector receives an object, it looks up the object's class, creates the matching small
 * subcomponent, and that subcomponent's inject method writes the shared singletons into the
 * object's fields. The component has to be created through builder().appModule(...).build(),
 * because every inject path reads providers that only initialize assigns.
 */
package net.garredor.emergency.pro.dagger.component;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.App_MembersInjector;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.dagger.extra.ExtraInject;
import net.garredor.emergency.pro.dagger.extra.ExtraInject_MembersInjector;
import net.garredor.emergency.pro.dagger.module.AppModule;
import net.garredor.emergency.pro.dagger.module.AppModule_ProvideApiServiceFactory;
import net.garredor.emergency.pro.dagger.module.AppModule_ProvideAppFactory;
import net.garredor.emergency.pro.dagger.module.AppModule_ProvideGsonFactory;
import net.garredor.emergency.pro.dagger.module.AppModule_ProvideHttpClientBuilderFactory;
import net.garredor.emergency.pro.dagger.module.AppModule_ProvideMyPushServiceFactory;
import net.garredor.emergency.pro.dagger.module.AppModule_ProvideSysConfigDaoFactory;
import net.garredor.emergency.pro.dagger.module.AppModule_ProvideSysConfigDbFactory;
import net.garredor.emergency.pro.dagger.module.AppModule_ProvideVideoInfoDbFactory;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_AnswerDetailActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_BindPhoneActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_ChangePwdActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_DangerCircleActivity;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_DangerCircleCreatActivity;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_DynamicCircleActivity;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_DynamicCircleCreatActivity;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_EditAddressActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_EmergencyCallActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_EmergencyCallLogActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_EmergencyCallLogCommentActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_EmergencyCallRecvActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_FavoriteAddressActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_FeedbackActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_FullTextSearchActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_GalleryActivity;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_GuideActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_H5ActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_IamSaverActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_JiuHuQuanMapActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_KnowledgeInvestActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_KnowledgeLearnActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_KnowledgeRaceActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_KnowledgeRaceResultActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_LauncherActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_LoginActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_MainActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_MyCommentsActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_MyDownloadActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_MyFavoriteActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_MyPushStateActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_ProfileActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_PublicEventsActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_SaverInfoActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_SaverRequestActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_Upgrade2CallServiceActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_Upgrade2FamilyActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_VideoDetailActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_VideoPlayerActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseActivityModule_ZiXunDetailActivityInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_CircleListFragment;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_EmergencyCallLogFragmentInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_EmergencyCallRecvLogFragmentInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_GuideImgFragmentInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_NavDongManJiJiuInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_NavJiuHuQuanInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_NavWoDeInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_NavZiXunInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_NewsFragmentInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_PublicEventsFragmentInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_VideoPlayerFragmentInjector;
import net.garredor.emergency.pro.dagger.module.BaseFragmentModule_WebViewFragmentInjector;
import net.garredor.emergency.pro.dagger.module.BaseServiceModule_UpdateServiceInjector;
import net.garredor.emergency.pro.database.config.SysConfigDao;
import net.garredor.emergency.pro.database.config.SysConfigDb;
import net.garredor.emergency.pro.database.download.VideoInfoDb;
import net.garredor.emergency.pro.module.base.BaseActivity_MembersInjector;
import net.garredor.emergency.pro.module.base.FeedbackActivity;
import net.garredor.emergency.pro.module.base.FeedbackActivity_MembersInjector;
import net.garredor.emergency.pro.module.base.GalleryActivity;
import net.garredor.emergency.pro.module.base.GuideActivity;
import net.garredor.emergency.pro.module.base.H5Activity;
import net.garredor.emergency.pro.module.base.LauncherActivity;
import net.garredor.emergency.pro.module.base.LauncherActivity_MembersInjector;
import net.garredor.emergency.pro.module.base.LoginActivity;
import net.garredor.emergency.pro.module.base.LoginActivity_MembersInjector;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.module.base.MainActivity_MembersInjector;
import net.garredor.emergency.pro.module.base.ProfileActivity;
import net.garredor.emergency.pro.module.base.ProfileActivity_MembersInjector;
import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity;
import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity_MembersInjector;
import net.garredor.emergency.pro.module.base.Upgrade2FamilyActivity;
import net.garredor.emergency.pro.module.base.Upgrade2FamilyActivity_MembersInjector;
import net.garredor.emergency.pro.module.base.VideoPlayerActivity;
import net.garredor.emergency.pro.module.base.VideoPlayerFragment;
import net.garredor.emergency.pro.module.base.VideoPlayerFragment_MembersInjector;
import net.garredor.emergency.pro.module.common.GuideImgFragment;
import net.garredor.emergency.pro.module.common.WebViewFragment;
import net.garredor.emergency.pro.module.dongmanjijiu.NavDongManJiJiu;
import net.garredor.emergency.pro.module.dongmanjijiu.NavDongManJiJiu_MembersInjector;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity_MembersInjector;
import net.garredor.emergency.pro.module.jiuhuquan.EditAddressActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EditAddressActivity_MembersInjector;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity_MembersInjector;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogActivity_MembersInjector;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogCommentActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogCommentActivity_MembersInjector;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogFragment;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogFragment_MembersInjector;
import net.garredor.emergency.pro.module.jiuhuquan.JiuHuQuanMapActivity;
import net.garredor.emergency.pro.module.jiuhuquan.JiuHuQuanMapActivity_MembersInjector;
import net.garredor.emergency.pro.module.jiuhuquan.NavJiuHuQuan;
import net.garredor.emergency.pro.module.jiuhuquan.NavJiuHuQuan_MembersInjector;
import net.garredor.emergency.pro.module.knowledge.KnowledgeInvestActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeInvestActivity_MembersInjector;
import net.garredor.emergency.pro.module.knowledge.KnowledgeLearnActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeLearnActivity_MembersInjector;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceActivity_MembersInjector;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceResultActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceResultActivity_MembersInjector;
import net.garredor.emergency.pro.module.search.AnswerDetailActivity;
import net.garredor.emergency.pro.module.search.AnswerDetailActivity_MembersInjector;
import net.garredor.emergency.pro.module.search.FullTextSearchActivity;
import net.garredor.emergency.pro.module.search.FullTextSearchActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.BindPhoneActivity;
import net.garredor.emergency.pro.module.wode.BindPhoneActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.ChangePwdActivity;
import net.garredor.emergency.pro.module.wode.ChangePwdActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvLogFragment;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvLogFragment_MembersInjector;
import net.garredor.emergency.pro.module.wode.FavoriteAddressActivity;
import net.garredor.emergency.pro.module.wode.FavoriteAddressActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.IamSaverActivity;
import net.garredor.emergency.pro.module.wode.IamSaverActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.MyCommentsActivity;
import net.garredor.emergency.pro.module.wode.MyCommentsActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.MyDownloadActivity;
import net.garredor.emergency.pro.module.wode.MyDownloadActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.MyFavoriteActivity;
import net.garredor.emergency.pro.module.wode.MyFavoriteActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.MyPushStateActivity;
import net.garredor.emergency.pro.module.wode.MyPushStateActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.NavWoDe;
import net.garredor.emergency.pro.module.wode.NavWoDe_MembersInjector;
import net.garredor.emergency.pro.module.wode.PublicEventsActivity;
import net.garredor.emergency.pro.module.wode.PublicEventsActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.PublicEventsFragment;
import net.garredor.emergency.pro.module.wode.PublicEventsFragment_MembersInjector;
import net.garredor.emergency.pro.module.wode.SaverInfoActivity;
import net.garredor.emergency.pro.module.wode.SaverInfoActivity_MembersInjector;
import net.garredor.emergency.pro.module.wode.SaverRequestActivity;
import net.garredor.emergency.pro.module.wode.SaverRequestActivity_MembersInjector;
import net.garredor.emergency.pro.module.zixun.CircleListFragment;
import net.garredor.emergency.pro.module.zixun.CircleListFragment_MembersInjector;
import net.garredor.emergency.pro.module.zixun.DangerCircleActivity;
import net.garredor.emergency.pro.module.zixun.DangerCircleActivity_MembersInjector;
import net.garredor.emergency.pro.module.zixun.DangerCircleCreatActivity;
import net.garredor.emergency.pro.module.zixun.DangerCircleCreatActivity_MembersInjector;
import net.garredor.emergency.pro.module.zixun.DynamicCircleActivity;
import net.garredor.emergency.pro.module.zixun.DynamicCircleActivity_MembersInjector;
import net.garredor.emergency.pro.module.zixun.DynamicCircleCreatActivity;
import net.garredor.emergency.pro.module.zixun.DynamicCircleCreatActivity_MembersInjector;
import net.garredor.emergency.pro.module.zixun.NavZiXun;
import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity;
import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity_MembersInjector;
import net.garredor.emergency.pro.module.zixun.ZiXunFragment;
import net.garredor.emergency.pro.module.zixun.ZiXunFragment_MembersInjector;
import net.garredor.emergency.pro.push.IMyPushService;
import net.garredor.emergency.pro.service.UpdateService;
import net.garredor.emergency.pro.service.UpdateService_MembersInjector;
import net.garredor.emergency.pro.util.SysConfUtil;
import net.garredor.emergency.pro.util.SysConfUtil_MembersInjector;

import okhttp3.OkHttpClient;

/**
 * Single application-wide component. Its warnings are suppressed because the map in
 * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf stores typed factory providers through raw
 * Provider casts. Every inner subcomponent class is a non-static inner class, so it reads the
 * singleton providers of the one DaggerAppComponent that created it.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
    // Cached provider of the App from AppModule. provideSysConfigDbProvider and
    // provideVideoInfoDbProvider are built on top of it, so it must be assigned first in
    // initialize.
    private Provider<App> provideAppProvider;

    // Cached Gson. It is shared by SysConfUtil, by the activities that take a Gson member, and by
    // the ApiService construction in initialize.
    private Provider<Gson> provideGsonProvider;

    // Cached SysConfigDb, built from the App. The same instance feeds both SysConfUtil and the DAO
    // provider below it.
    private Provider<SysConfigDb> provideSysConfigDbProvider;

    // Cached SysConfigDao, built by AppModule from the cached SysConfigDb. Because the database
    // provider caches, the DAO and SysConfUtil.sysConfigDb refer to the same database object.
    private Provider<SysConfigDao> provideSysConfigDaoProvider;

    // Cached OkHttpClient.Builder. The module method runs once, and the one builder it returns is
    // the only one passed to the ApiService construction.
    private Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider;

    // Cached ApiService. It is the most widely injected value here: most activities and fragments,
    // the update service and ExtraInject receive this single instance.
    private Provider<ApiService> provideApiServiceProvider;

    // Each SubcomponentFactoryProvider field from here down holds an anonymous Provider that
    // returns a fresh, stateless factory on each get(). These fields are the values of the
    // class-keyed map, and each one is reached only through that map.
    private Provider<BaseActivityModule_LauncherActivityInjector.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_GuideActivityInjector.GuideActivitySubcomponent.Factory> guideActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_VideoPlayerActivityInjector.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_GalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_JiuHuQuanMapActivityInjector.JiuHuQuanMapActivitySubcomponent.Factory> jiuHuQuanMapActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_EmergencyCallActivityInjector.EmergencyCallActivitySubcomponent.Factory> emergencyCallActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_EmergencyCallLogActivityInjector.EmergencyCallLogActivitySubcomponent.Factory> emergencyCallLogActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_EmergencyCallLogCommentActivityInjector.EmergencyCallLogCommentActivitySubcomponent.Factory> emergencyCallLogCommentActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_ZiXunDetailActivityInjector.ZiXunDetailActivitySubcomponent.Factory> ziXunDetailActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_FavoriteAddressActivityInjector.FavoriteAddressActivitySubcomponent.Factory> favoriteAddressActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_PublicEventsActivityInjector.PublicEventsActivitySubcomponent.Factory> publicEventsActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_IamSaverActivityInjector.IamSaverActivitySubcomponent.Factory> iamSaverActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_EmergencyCallRecvActivityInjector.EmergencyCallRecvActivitySubcomponent.Factory> emergencyCallRecvActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_BindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory> bindPhoneActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_ChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory> changePwdActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_EditAddressActivityInjector.EditAddressActivitySubcomponent.Factory> editAddressActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_VideoDetailActivityInjector.VideoDetailActivitySubcomponent.Factory> videoDetailActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_SaverInfoActivityInjector.SaverInfoActivitySubcomponent.Factory> saverInfoActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_SaverRequestActivityInjector.SaverRequestActivitySubcomponent.Factory> saverRequestActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_Upgrade2FamilyActivityInjector.Upgrade2FamilyActivitySubcomponent.Factory> upgrade2FamilyActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_Upgrade2CallServiceActivityInjector.Upgrade2CallServiceActivitySubcomponent.Factory> upgrade2CallServiceActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_KnowledgeLearnActivityInjector.KnowledgeLearnActivitySubcomponent.Factory> knowledgeLearnActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_KnowledgeRaceActivityInjector.KnowledgeRaceActivitySubcomponent.Factory> knowledgeRaceActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_KnowledgeRaceResultActivityInjector.KnowledgeRaceResultActivitySubcomponent.Factory> knowledgeRaceResultActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_KnowledgeInvestActivityInjector.KnowledgeInvestActivitySubcomponent.Factory> knowledgeInvestActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_FeedbackActivityInjector.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_MyFavoriteActivityInjector.MyFavoriteActivitySubcomponent.Factory> myFavoriteActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_MyPushStateActivityInjector.MyPushStateActivitySubcomponent.Factory> myPushStateActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_MyCommentsActivityInjector.MyCommentsActivitySubcomponent.Factory> myCommentsActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_MyDownloadActivityInjector.MyDownloadActivitySubcomponent.Factory> myDownloadActivitySubcomponentFactoryProvider;

    // Cached push service. It is injected into LoginActivity, MyPushStateActivity and NavWoDe, so
    // all three see the same IMyPushService object.
    private Provider<IMyPushService> provideMyPushServiceProvider;

    private Provider<BaseActivityModule_FullTextSearchActivityInjector.FullTextSearchActivitySubcomponent.Factory> fullTextSearchActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_AnswerDetailActivityInjector.AnswerDetailActivitySubcomponent.Factory> answerDetailActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_H5ActivityInjector.H5ActivitySubcomponent.Factory> h5ActivitySubcomponentFactoryProvider;

    // Cached VideoInfoDb, built from the App. It is shared by MyDownloadActivity, NavWoDe and
    // VideoPlayerFragment.
    private Provider<VideoInfoDb> provideVideoInfoDbProvider;

    private Provider<BaseActivityModule_DynamicCircleActivity.DynamicCircleActivitySubcomponent.Factory> dynamicCircleActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_DynamicCircleCreatActivity.DynamicCircleCreatActivitySubcomponent.Factory> dynamicCircleCreatActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_DangerCircleActivity.DangerCircleActivitySubcomponent.Factory> dangerCircleActivitySubcomponentFactoryProvider;

    private Provider<BaseActivityModule_DangerCircleCreatActivity.DangerCircleCreatActivitySubcomponent.Factory> dangerCircleCreatActivitySubcomponentFactoryProvider;

    // Providers from here to webViewFragmentSubcomponentFactoryProvider are bound through
    // BaseFragmentModule. Their subcomponents do not inject a DispatchingAndroidInjector, unlike
    // the activity ones.
    private Provider<BaseFragmentModule_NavDongManJiJiuInjector.NavDongManJiJiuSubcomponent.Factory> navDongManJiJiuSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_NavJiuHuQuanInjector.NavJiuHuQuanSubcomponent.Factory> navJiuHuQuanSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_NavZiXunInjector.NavZiXunSubcomponent.Factory> navZiXunSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_NavWoDeInjector.NavWoDeSubcomponent.Factory> navWoDeSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_GuideImgFragmentInjector.GuideImgFragmentSubcomponent.Factory> guideImgFragmentSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_VideoPlayerFragmentInjector.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_NewsFragmentInjector.ZiXunFragmentSubcomponent.Factory> ziXunFragmentSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_CircleListFragment.CircleListFragmentSubcomponent.Factory> circleListFragmentSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_EmergencyCallLogFragmentInjector.EmergencyCallLogFragmentSubcomponent.Factory> emergencyCallLogFragmentSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_PublicEventsFragmentInjector.PublicEventsFragmentSubcomponent.Factory> publicEventsFragmentSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_EmergencyCallRecvLogFragmentInjector.EmergencyCallRecvLogFragmentSubcomponent.Factory> emergencyCallRecvLogFragmentSubcomponentFactoryProvider;

    private Provider<BaseFragmentModule_WebViewFragmentInjector.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    // The only provider bound through BaseServiceModule. It is keyed by UpdateService in the map.
    private Provider<BaseServiceModule_UpdateServiceInjector.UpdateServiceSubcomponent.Factory> updateServiceSubcomponentFactoryProvider;

    // Private, so the only way in is Builder.build(), which has already checked that
    // appModuleParam is non-null. All providers are assigned here, before any getter or inject
    // method can run.
    private DaggerAppComponent(AppModule appModuleParam) {
        initialize(appModuleParam);
    }

    // Entry point for creating the component. Call appModule(...) on the result before build(), or
    // build() fails.
    public static Builder builder() {
        return new Builder();
    }

    // Builds a new map on every call, pre-sized to 53, which is exactly the number of put calls:
    // 40 classes bound through BaseActivityModule, 12 through BaseFragmentModule and one through
    // BaseServiceModule. Each class appears once as a key. The raw (Provider) casts are needed
    // because Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>> under Java
    // generics. Worked path: for an EmergencyCallActivity, the lookup returns
    // emergencyCallActivitySubcomponentFactoryProvider. Its get() gives a new factory,
    // create(activity) gives a subcomponent, and inject sets the dispatching injector and the
    // cached ApiService.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(53).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(GuideActivity.class, (Provider) guideActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) galleryActivitySubcomponentFactoryProvider).put(JiuHuQuanMapActivity.class, (Provider) jiuHuQuanMapActivitySubcomponentFactoryProvider).put(EmergencyCallActivity.class, (Provider) emergencyCallActivitySubcomponentFactoryProvider).put(EmergencyCallLogActivity.class, (Provider) emergencyCallLogActivitySubcomponentFactoryProvider).put(EmergencyCallLogCommentActivity.class, (Provider) emergencyCallLogCommentActivitySubcomponentFactoryProvider).put(ZiXunDetailActivity.class, (Provider) ziXunDetailActivitySubcomponentFactoryProvider).put(FavoriteAddressActivity.class, (Provider) favoriteAddressActivitySubcomponentFactoryProvider).put(PublicEventsActivity.class, (Provider) publicEventsActivitySubcomponentFactoryProvider).put(IamSaverActivity.class, (Provider) iamSaverActivitySubcomponentFactoryProvider).put(EmergencyCallRecvActivity.class, (Provider) emergencyCallRecvActivitySubcomponentFactoryProvider).put(BindPhoneActivity.class, (Provider) bindPhoneActivitySubcomponentFactoryProvider).put(ChangePwdActivity.class, (Provider) changePwdActivitySubcomponentFactoryProvider).put(EditAddressActivity.class, (Provider) editAddressActivitySubcomponentFactoryProvider).put(VideoDetailActivity.class, (Provider) videoDetailActivitySubcomponentFactoryProvider).put(SaverInfoActivity.class, (Provider) saverInfoActivitySubcomponentFactoryProvider).put(SaverRequestActivity.class, (Provider) saverRequestActivitySubcomponentFactoryProvider).put(Upgrade2FamilyActivity.class, (Provider) upgrade2FamilyActivitySubcomponentFactoryProvider).put(Upgrade2CallServiceActivity.class, (Provider) upgrade2CallServiceActivitySubcomponentFactoryProvider).put(KnowledgeLearnActivity.class, (Provider) knowledgeLearnActivitySubcomponentFactoryProvider).put(KnowledgeRaceActivity.class, (Provider) knowledgeRaceActivitySubcomponentFactoryProvider).put(KnowledgeRaceResultActivity.class, (Provider) knowledgeRaceResultActivitySubcomponentFactoryProvider).put(KnowledgeInvestActivity.class, (Provider) knowledgeInvestActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(MyFavoriteActivity.class, (Provider) myFavoriteActivitySubcomponentFactoryProvider).put(MyPushStateActivity.class, (Provider) myPushStateActivitySubcomponentFactoryProvider).put(MyCommentsActivity.class, (Provider) myCommentsActivitySubcomponentFactoryProvider).put(MyDownloadActivity.class, (Provider) myDownloadActivitySubcomponentFactoryProvider).put(FullTextSearchActivity.class, (Provider) fullTextSearchActivitySubcomponentFactoryProvider).put(AnswerDetailActivity.class, (Provider) answerDetailActivitySubcomponentFactoryProvider).put(H5Activity.class, (Provider) h5ActivitySubcomponentFactoryProvider).put(DynamicCircleActivity.class, (Provider) dynamicCircleActivitySubcomponentFactoryProvider).put(DynamicCircleCreatActivity.class, (Provider) dynamicCircleCreatActivitySubcomponentFactoryProvider).put(DangerCircleActivity.class, (Provider) dangerCircleActivitySubcomponentFactoryProvider).put(DangerCircleCreatActivity.class, (Provider) dangerCircleCreatActivitySubcomponentFactoryProvider).put(NavDongManJiJiu.class, (Provider) navDongManJiJiuSubcomponentFactoryProvider).put(NavJiuHuQuan.class, (Provider) navJiuHuQuanSubcomponentFactoryProvider).put(NavZiXun.class, (Provider) navZiXunSubcomponentFactoryProvider).put(NavWoDe.class, (Provider) navWoDeSubcomponentFactoryProvider).put(GuideImgFragment.class, (Provider) guideImgFragmentSubcomponentFactoryProvider).put(VideoPlayerFragment.class, (Provider) videoPlayerFragmentSubcomponentFactoryProvider).put(ZiXunFragment.class, (Provider) ziXunFragmentSubcomponentFactoryProvider).put(CircleListFragment.class, (Provider) circleListFragmentSubcomponentFactoryProvider).put(EmergencyCallLogFragment.class, (Provider) emergencyCallLogFragmentSubcomponentFactoryProvider).put(PublicEventsFragment.class, (Provider) publicEventsFragmentSubcomponentFactoryProvider).put(EmergencyCallRecvLogFragment.class, (Provider) emergencyCallRecvLogFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(UpdateService.class, (Provider) updateServiceSubcomponentFactoryProvider).build();
    }

    // Wraps the class-keyed map in a new DispatchingAndroidInjector on each call, so App and each
    // injected activity hold their own injector object; every copy resolves to the same factory
    // providers. The second argument, the class-name-keyed map, is empty, so only exact classes
    // listed in the first map can be injected. For any other class,
    // DispatchingAndroidInjector.inject throws IllegalArgumentException.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Assigns every provider field once. Ordering matters only for the DoubleCheck providers,
    // because their factories capture other provider fields by value at creation time. The
    // anonymous factory providers read outer fields lazily, inside inject, so their position is
    // free.
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
        this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
        // Like every anonymous provider below, get() returns a brand-new factory with no fields.
        // The factory itself is cheap, and the singletons it needs are fetched from
        // DaggerAppComponent.this when inject runs.
        this.launcherActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_LauncherActivityInjector.LauncherActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_LauncherActivityInjector.LauncherActivitySubcomponent.Factory get() {
                return new LauncherActivitySubcomponentFactory();
            }
        };
        // Mapped from GuideActivity; its subcomponent only sets the dispatching injector.
        this.guideActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_GuideActivityInjector.GuideActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_GuideActivityInjector.GuideActivitySubcomponent.Factory get() {
                return new GuideActivitySubcomponentFactory();
            }
        };
        // Mapped from LoginActivity; its subcomponent sets the dispatching injector, ApiService
        // and the push service.
        this.loginActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory get() {
                return new LoginActivitySubcomponentFactory();
            }
        };
        // Mapped from MainActivity; its subcomponent sets the dispatching injector, Gson and
        // ApiService.
        this.mainActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentFactory();
            }
        };
        this.profileActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory get() {
                return new ProfileActivitySubcomponentFactory();
            }
        };
        // Mapped from VideoPlayerActivity; like GuideActivity, only the dispatching injector is
        // set.
        this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_VideoPlayerActivityInjector.VideoPlayerActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_VideoPlayerActivityInjector.VideoPlayerActivitySubcomponent.Factory get() {
                return new VideoPlayerActivitySubcomponentFactory();
            }
        };
        // Mapped from GalleryActivity; only the dispatching injector is set on it.
        this.galleryActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_GalleryActivity.GalleryActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_GalleryActivity.GalleryActivitySubcomponent.Factory get() {
                return new GalleryActivitySubcomponentFactory();
            }
        };
        this.jiuHuQuanMapActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_JiuHuQuanMapActivityInjector.JiuHuQuanMapActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_JiuHuQuanMapActivityInjector.JiuHuQuanMapActivitySubcomponent.Factory get() {
                return new JiuHuQuanMapActivitySubcomponentFactory();
            }
        };
        this.emergencyCallActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_EmergencyCallActivityInjector.EmergencyCallActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_EmergencyCallActivityInjector.EmergencyCallActivitySubcomponent.Factory get() {
                return new EmergencyCallActivitySubcomponentFactory();
            }
        };
        this.emergencyCallLogActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_EmergencyCallLogActivityInjector.EmergencyCallLogActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_EmergencyCallLogActivityInjector.EmergencyCallLogActivitySubcomponent.Factory get() {
                return new EmergencyCallLogActivitySubcomponentFactory();
            }
        };
        this.emergencyCallLogCommentActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_EmergencyCallLogCommentActivityInjector.EmergencyCallLogCommentActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_EmergencyCallLogCommentActivityInjector.EmergencyCallLogCommentActivitySubcomponent.Factory get() {
                return new EmergencyCallLogCommentActivitySubcomponentFactory();
            }
        };
        this.ziXunDetailActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_ZiXunDetailActivityInjector.ZiXunDetailActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_ZiXunDetailActivityInjector.ZiXunDetailActivitySubcomponent.Factory get() {
                return new ZiXunDetailActivitySubcomponentFactory();
            }
        };
        this.favoriteAddressActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_FavoriteAddressActivityInjector.FavoriteAddressActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_FavoriteAddressActivityInjector.FavoriteAddressActivitySubcomponent.Factory get() {
                return new FavoriteAddressActivitySubcomponentFactory();
            }
        };
        this.publicEventsActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_PublicEventsActivityInjector.PublicEventsActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_PublicEventsActivityInjector.PublicEventsActivitySubcomponent.Factory get() {
                return new PublicEventsActivitySubcomponentFactory();
            }
        };
        this.iamSaverActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_IamSaverActivityInjector.IamSaverActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_IamSaverActivityInjector.IamSaverActivitySubcomponent.Factory get() {
                return new IamSaverActivitySubcomponentFactory();
            }
        };
        this.emergencyCallRecvActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_EmergencyCallRecvActivityInjector.EmergencyCallRecvActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_EmergencyCallRecvActivityInjector.EmergencyCallRecvActivitySubcomponent.Factory get() {
                return new EmergencyCallRecvActivitySubcomponentFactory();
            }
        };
        this.bindPhoneActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_BindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_BindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory get() {
                return new BindPhoneActivitySubcomponentFactory();
            }
        };
        this.changePwdActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_ChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_ChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory get() {
                return new ChangePwdActivitySubcomponentFactory();
            }
        };
        this.editAddressActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_EditAddressActivityInjector.EditAddressActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_EditAddressActivityInjector.EditAddressActivitySubcomponent.Factory get() {
                return new EditAddressActivitySubcomponentFactory();
            }
        };
        this.videoDetailActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_VideoDetailActivityInjector.VideoDetailActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_VideoDetailActivityInjector.VideoDetailActivitySubcomponent.Factory get() {
                return new VideoDetailActivitySubcomponentFactory();
            }
        };
        this.saverInfoActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_SaverInfoActivityInjector.SaverInfoActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_SaverInfoActivityInjector.SaverInfoActivitySubcomponent.Factory get() {
                return new SaverInfoActivitySubcomponentFactory();
            }
        };
        this.saverRequestActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_SaverRequestActivityInjector.SaverRequestActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_SaverRequestActivityInjector.SaverRequestActivitySubcomponent.Factory get() {
                return new SaverRequestActivitySubcomponentFactory();
            }
        };
        this.upgrade2FamilyActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_Upgrade2FamilyActivityInjector.Upgrade2FamilyActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_Upgrade2FamilyActivityInjector.Upgrade2FamilyActivitySubcomponent.Factory get() {
                return new Upgrade2FamilyActivitySubcomponentFactory();
            }
        };
        this.upgrade2CallServiceActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_Upgrade2CallServiceActivityInjector.Upgrade2CallServiceActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_Upgrade2CallServiceActivityInjector.Upgrade2CallServiceActivitySubcomponent.Factory get() {
                return new Upgrade2CallServiceActivitySubcomponentFactory();
            }
        };
        this.knowledgeLearnActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_KnowledgeLearnActivityInjector.KnowledgeLearnActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_KnowledgeLearnActivityInjector.KnowledgeLearnActivitySubcomponent.Factory get() {
                return new KnowledgeLearnActivitySubcomponentFactory();
            }
        };
        this.knowledgeRaceActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_KnowledgeRaceActivityInjector.KnowledgeRaceActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_KnowledgeRaceActivityInjector.KnowledgeRaceActivitySubcomponent.Factory get() {
                return new KnowledgeRaceActivitySubcomponentFactory();
            }
        };
        this.knowledgeRaceResultActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_KnowledgeRaceResultActivityInjector.KnowledgeRaceResultActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_KnowledgeRaceResultActivityInjector.KnowledgeRaceResultActivitySubcomponent.Factory get() {
                return new KnowledgeRaceResultActivitySubcomponentFactory();
            }
        };
        this.knowledgeInvestActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_KnowledgeInvestActivityInjector.KnowledgeInvestActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_KnowledgeInvestActivityInjector.KnowledgeInvestActivitySubcomponent.Factory get() {
                return new KnowledgeInvestActivitySubcomponentFactory();
            }
        };
        this.feedbackActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_FeedbackActivityInjector.FeedbackActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_FeedbackActivityInjector.FeedbackActivitySubcomponent.Factory get() {
                return new FeedbackActivitySubcomponentFactory();
            }
        };
        this.myFavoriteActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_MyFavoriteActivityInjector.MyFavoriteActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_MyFavoriteActivityInjector.MyFavoriteActivitySubcomponent.Factory get() {
                return new MyFavoriteActivitySubcomponentFactory();
            }
        };
        this.myPushStateActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_MyPushStateActivityInjector.MyPushStateActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_MyPushStateActivityInjector.MyPushStateActivitySubcomponent.Factory get() {
                return new MyPushStateActivitySubcomponentFactory();
            }
        };
        this.myCommentsActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_MyCommentsActivityInjector.MyCommentsActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_MyCommentsActivityInjector.MyCommentsActivitySubcomponent.Factory get() {
                return new MyCommentsActivitySubcomponentFactory();
            }
        };
        // Mapped from MyDownloadActivity; it is the one activity here that receives VideoInfoDb
        // instead of ApiService.
        this.myDownloadActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_MyDownloadActivityInjector.MyDownloadActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_MyDownloadActivityInjector.MyDownloadActivitySubcomponent.Factory get() {
                return new MyDownloadActivitySubcomponentFactory();
            }
        };
        this.fullTextSearchActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_FullTextSearchActivityInjector.FullTextSearchActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_FullTextSearchActivityInjector.FullTextSearchActivitySubcomponent.Factory get() {
                return new FullTextSearchActivitySubcomponentFactory();
            }
        };
        this.answerDetailActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_AnswerDetailActivityInjector.AnswerDetailActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_AnswerDetailActivityInjector.AnswerDetailActivitySubcomponent.Factory get() {
                return new AnswerDetailActivitySubcomponentFactory();
            }
        };
        // Mapped from H5Activity; only the dispatching injector is set.
        this.h5ActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_H5ActivityInjector.H5ActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_H5ActivityInjector.H5ActivitySubcomponent.Factory get() {
                return new H5ActivitySubcomponentFactory();
            }
        };
        this.dynamicCircleActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_DynamicCircleActivity.DynamicCircleActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_DynamicCircleActivity.DynamicCircleActivitySubcomponent.Factory get() {
                return new DynamicCircleActivitySubcomponentFactory();
            }
        };
        this.dynamicCircleCreatActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_DynamicCircleCreatActivity.DynamicCircleCreatActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_DynamicCircleCreatActivity.DynamicCircleCreatActivitySubcomponent.Factory get() {
                return new DynamicCircleCreatActivitySubcomponentFactory();
            }
        };
        this.dangerCircleActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_DangerCircleActivity.DangerCircleActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_DangerCircleActivity.DangerCircleActivitySubcomponent.Factory get() {
                return new DangerCircleActivitySubcomponentFactory();
            }
        };
        this.dangerCircleCreatActivitySubcomponentFactoryProvider = new Provider<BaseActivityModule_DangerCircleCreatActivity.DangerCircleCreatActivitySubcomponent.Factory>() {
            @Override
            public BaseActivityModule_DangerCircleCreatActivity.DangerCircleCreatActivitySubcomponent.Factory get() {
                return new DangerCircleCreatActivitySubcomponentFactory();
            }
        };
        // Fragment factories start here. Their subcomponents inject only module singletons, with
        // no DispatchingAndroidInjector.
        this.navDongManJiJiuSubcomponentFactoryProvider = new Provider<BaseFragmentModule_NavDongManJiJiuInjector.NavDongManJiJiuSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_NavDongManJiJiuInjector.NavDongManJiJiuSubcomponent.Factory get() {
                return new NavDongManJiJiuSubcomponentFactory();
            }
        };
        this.navJiuHuQuanSubcomponentFactoryProvider = new Provider<BaseFragmentModule_NavJiuHuQuanInjector.NavJiuHuQuanSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_NavJiuHuQuanInjector.NavJiuHuQuanSubcomponent.Factory get() {
                return new NavJiuHuQuanSubcomponentFactory();
            }
        };
        // Mapped from NavZiXun. Its subcomponent's inject sets nothing, yet the map entry still
        // lets a lookup for NavZiXun succeed instead of throwing.
        this.navZiXunSubcomponentFactoryProvider = new Provider<BaseFragmentModule_NavZiXunInjector.NavZiXunSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_NavZiXunInjector.NavZiXunSubcomponent.Factory get() {
                return new NavZiXunSubcomponentFactory();
            }
        };
        this.navWoDeSubcomponentFactoryProvider = new Provider<BaseFragmentModule_NavWoDeInjector.NavWoDeSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_NavWoDeInjector.NavWoDeSubcomponent.Factory get() {
                return new NavWoDeSubcomponentFactory();
            }
        };
        // Mapped from GuideImgFragment; as with NavZiXun, inject sets no members.
        this.guideImgFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentModule_GuideImgFragmentInjector.GuideImgFragmentSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_GuideImgFragmentInjector.GuideImgFragmentSubcomponent.Factory get() {
                return new GuideImgFragmentSubcomponentFactory();
            }
        };
        this.videoPlayerFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentModule_VideoPlayerFragmentInjector.VideoPlayerFragmentSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_VideoPlayerFragmentInjector.VideoPlayerFragmentSubcomponent.Factory get() {
                return new VideoPlayerFragmentSubcomponentFactory();
            }
        };
        this.ziXunFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentModule_NewsFragmentInjector.ZiXunFragmentSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_NewsFragmentInjector.ZiXunFragmentSubcomponent.Factory get() {
                return new ZiXunFragmentSubcomponentFactory();
            }
        };
        this.circleListFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentModule_CircleListFragment.CircleListFragmentSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_CircleListFragment.CircleListFragmentSubcomponent.Factory get() {
                return new CircleListFragmentSubcomponentFactory();
            }
        };
        this.emergencyCallLogFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentModule_EmergencyCallLogFragmentInjector.EmergencyCallLogFragmentSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_EmergencyCallLogFragmentInjector.EmergencyCallLogFragmentSubcomponent.Factory get() {
                return new EmergencyCallLogFragmentSubcomponentFactory();
            }
        };
        this.publicEventsFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentModule_PublicEventsFragmentInjector.PublicEventsFragmentSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_PublicEventsFragmentInjector.PublicEventsFragmentSubcomponent.Factory get() {
                return new PublicEventsFragmentSubcomponentFactory();
            }
        };
        this.emergencyCallRecvLogFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentModule_EmergencyCallRecvLogFragmentInjector.EmergencyCallRecvLogFragmentSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_EmergencyCallRecvLogFragmentInjector.EmergencyCallRecvLogFragmentSubcomponent.Factory get() {
                return new EmergencyCallRecvLogFragmentSubcomponentFactory();
            }
        };
        // Mapped from WebViewFragment; its inject also sets no members.
        this.webViewFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentModule_WebViewFragmentInjector.WebViewFragmentSubcomponent.Factory>() {
            @Override
            public BaseFragmentModule_WebViewFragmentInjector.WebViewFragmentSubcomponent.Factory get() {
                return new WebViewFragmentSubcomponentFactory();
            }
        };
        // Mapped from UpdateService; its subcomponent sets ApiService only.
        this.updateServiceSubcomponentFactoryProvider = new Provider<BaseServiceModule_UpdateServiceInjector.UpdateServiceSubcomponent.Factory>() {
            @Override
            public BaseServiceModule_UpdateServiceInjector.UpdateServiceSubcomponent.Factory get() {
                return new UpdateServiceSubcomponentFactory();
            }
        };
        this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
        this.provideSysConfigDbProvider = DoubleCheck.provider(AppModule_ProvideSysConfigDbFactory.create(appModuleParam, this.provideAppProvider));
        // Depends on the database provider from the previous line. A first DAO request therefore
        // forces the database to be created, and both stay cached.
        this.provideSysConfigDaoProvider = DoubleCheck.provider(AppModule_ProvideSysConfigDaoFactory.create(appModuleParam, this.provideSysConfigDbProvider));
        this.provideHttpClientBuilderProvider = DoubleCheck.provider(AppModule_ProvideHttpClientBuilderFactory.create(appModuleParam));
        // Combines the cached HTTP client builder and Gson. The first get() from any activity,
        // fragment, service or ExtraInject calls AppModule once, and every later call returns that
        // same ApiService.
        this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(appModuleParam, this.provideHttpClientBuilderProvider, this.provideGsonProvider));
        // Push service, created on first request. It needs nothing but the module.
        this.provideMyPushServiceProvider = DoubleCheck.provider(AppModule_ProvideMyPushServiceFactory.create(appModuleParam));
        // Second consumer of provideAppProvider. Like the SysConfig database, it is built on first
        // use and then shared.
        this.provideVideoInfoDbProvider = DoubleCheck.provider(AppModule_ProvideVideoInfoDbFactory.create(appModuleParam, this.provideAppProvider));
    }

    // Returns the App that AppModule supplies. Repeated calls give the same object because the
    // provider is a DoubleCheck.
    @Override
    public App getApp() {
        return this.provideAppProvider.get();
    }

    // Entry for the application object; delegates so that the same helper can return the instance.
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    // Entry for SysConfUtil. It fills its Gson, database and DAO fields from the cached providers.
    @Override
    public void inject(SysConfUtil sysConfUtil) {
        injectSysConfUtil(sysConfUtil);
    }

    // Entry for ExtraInject. It only receives the shared ApiService.
    @Override
    public void inject(ExtraInject extraInject) {
        injectExtraInject(extraInject);
    }

    // Gives the App a fresh DispatchingAndroidInjector over the 53-entry map. This is how later
    // inject requests for activities, fragments and the service reach the subcomponent factories
    // below.
    private App injectApp(App instance) {
        App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    // Sets Gson, then the database, then the DAO. Asking for the DAO reuses the already cached
    // database, so sysConfigDb and the DAO's database are one object.
    private SysConfUtil injectSysConfUtil(SysConfUtil instance) {
        SysConfUtil_MembersInjector.injectGson(instance, this.provideGsonProvider.get());
        SysConfUtil_MembersInjector.injectSysConfigDb(instance, this.provideSysConfigDbProvider.get());
        SysConfUtil_MembersInjector.injectSysConfigDao(instance, this.provideSysConfigDaoProvider.get());
        return instance;
    }

    // ApiService is the only member written. It is the same instance activities receive.
    private ExtraInject injectExtraInject(ExtraInject instance) {
        ExtraInject_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
        return instance;
    }

    // Collects the single required module. Builder() is private, so instances come only from
    // DaggerAppComponent.builder().
    public static final class Builder {
        /**
         * Stays null until appModule is called; build() checks it.
         */
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Rejects null with a NullPointerException from Preconditions.checkNotNull. A second call
         * replaces the earlier module, and returning this lets calls chain.
         */
        public Builder appModule(AppModule appModuleParam) {
            this.appModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        /**
         * Throws IllegalStateException if appModule was never set. Each successful build makes an
         * independent component: two builds give two ApiService instances, two databases and so
         * on.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            return new DaggerAppComponent(this.appModule);
        }
    }

    // Creates the LauncherActivity subcomponent. create rejects a null activity with a
    // NullPointerException before constructing anything.
    private final class LauncherActivitySubcomponentFactory implements BaseActivityModule_LauncherActivityInjector.LauncherActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_LauncherActivityInjector.LauncherActivitySubcomponent create(LauncherActivity launcherActivity) {
            Preconditions.checkNotNull(launcherActivity);
            return new LauncherActivitySubcomponentImpl(launcherActivity);
        }
    }

    // The activity passed to the constructor is not kept; inject receives the target again and
    // works on that argument.
    private final class LauncherActivitySubcomponentImpl implements BaseActivityModule_LauncherActivityInjector.LauncherActivitySubcomponent {
        private LauncherActivitySubcomponentImpl(LauncherActivity launcherActivity) {
        }

        /**
         * Sets the base-activity dispatching injector first, then LauncherActivity's ApiService,
         * which is the cached one shared with the rest of the app.
         */
        private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            LauncherActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        /**
         * Called by the dispatching injector right after create; it only delegates to the helper
         * above.
         */
        @Override
        public void inject(LauncherActivity launcherActivity) {
            injectLauncherActivity(launcherActivity);
        }
    }

    // Null-checked creation of the GuideActivity subcomponent.
    private final class GuideActivitySubcomponentFactory implements BaseActivityModule_GuideActivityInjector.GuideActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_GuideActivityInjector.GuideActivitySubcomponent create(GuideActivity guideActivity) {
            Preconditions.checkNotNull(guideActivity);
            return new GuideActivitySubcomponentImpl(guideActivity);
        }
    }

    // Holds no state; the constructor argument is dropped.
    private final class GuideActivitySubcomponentImpl implements BaseActivityModule_GuideActivityInjector.GuideActivitySubcomponent {
        private GuideActivitySubcomponentImpl(GuideActivity guideActivity) {
        }

        /**
         * GuideActivity gets only the fresh DispatchingAndroidInjector through BaseActivity's
         * member injector; no module singleton is written.
         */
        private GuideActivity injectGuideActivity(GuideActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(GuideActivity guideActivity) {
            injectGuideActivity(guideActivity);
        }
    }

    // Null-checked creation of the LoginActivity subcomponent.
    private final class LoginActivitySubcomponentFactory implements BaseActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_LoginActivityInjector.LoginActivitySubcomponent create(LoginActivity loginActivity) {
            Preconditions.checkNotNull(loginActivity);
            return new LoginActivitySubcomponentImpl(loginActivity);
        }
    }

    // Stateless; the login activity is supplied again to inject.
    private final class LoginActivitySubcomponentImpl implements BaseActivityModule_LoginActivityInjector.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivity loginActivity) {
        }

        /**
         * Three writes in order: dispatching injector, cached ApiService, cached push service. The
         * push service is the same object that MyPushStateActivity and NavWoDe receive.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            LoginActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            LoginActivity_MembersInjector.injectMyPushService(instance, DaggerAppComponent.this.provideMyPushServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }
    }

    // Null-checked creation of the MainActivity subcomponent.
    private final class MainActivitySubcomponentFactory implements BaseActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_MainActivityInjector.MainActivitySubcomponent create(MainActivity mainActivity) {
            Preconditions.checkNotNull(mainActivity);
            return new MainActivitySubcomponentImpl(mainActivity);
        }
    }

    // Stateless subcomponent for MainActivity.
    private final class MainActivitySubcomponentImpl implements BaseActivityModule_MainActivityInjector.MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivity mainActivity) {
        }

        /**
         * After the base injector, MainActivity receives the shared Gson and ApiService. Both come
         * from DoubleCheck providers, so repeated injections of new MainActivity objects share
         * them.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            MainActivity_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            MainActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }
    }

    // Null-checked creation of the ProfileActivity subcomponent.
    private final class ProfileActivitySubcomponentFactory implements BaseActivityModule_ProfileActivityInjector.ProfileActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_ProfileActivityInjector.ProfileActivitySubcomponent create(ProfileActivity profileActivity) {
            Preconditions.checkNotNull(profileActivity);
            return new ProfileActivitySubcomponentImpl(profileActivity);
        }
    }

    // Stateless subcomponent for ProfileActivity.
    private final class ProfileActivitySubcomponentImpl implements BaseActivityModule_ProfileActivityInjector.ProfileActivitySubcomponent {
        private ProfileActivitySubcomponentImpl(ProfileActivity profileActivity) {
        }

        /**
         * Base dispatching injector, then the shared ApiService.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            ProfileActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(ProfileActivity profileActivity) {
            injectProfileActivity(profileActivity);
        }
    }

    // Null-checked creation of the VideoPlayerActivity subcomponent.
    private final class VideoPlayerActivitySubcomponentFactory implements BaseActivityModule_VideoPlayerActivityInjector.VideoPlayerActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_VideoPlayerActivityInjector.VideoPlayerActivitySubcomponent create(VideoPlayerActivity videoPlayerActivity) {
            Preconditions.checkNotNull(videoPlayerActivity);
            return new VideoPlayerActivitySubcomponentImpl(videoPlayerActivity);
        }
    }

    // Stateless subcomponent for VideoPlayerActivity.
    private final class VideoPlayerActivitySubcomponentImpl implements BaseActivityModule_VideoPlayerActivityInjector.VideoPlayerActivitySubcomponent {
        private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity videoPlayerActivity) {
        }

        /**
         * Only the base-activity dispatching injector is set; VideoPlayerActivity takes no module
         * singleton here.
         */
        private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(VideoPlayerActivity videoPlayerActivity) {
            injectVideoPlayerActivity(videoPlayerActivity);
        }
    }

    // Null-checked creation of the GalleryActivity subcomponent.
    private final class GalleryActivitySubcomponentFactory implements BaseActivityModule_GalleryActivity.GalleryActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_GalleryActivity.GalleryActivitySubcomponent create(GalleryActivity galleryActivity) {
            Preconditions.checkNotNull(galleryActivity);
            return new GalleryActivitySubcomponentImpl(galleryActivity);
        }
    }

    // Stateless subcomponent for GalleryActivity.
    private final class GalleryActivitySubcomponentImpl implements BaseActivityModule_GalleryActivity.GalleryActivitySubcomponent {
        private GalleryActivitySubcomponentImpl(GalleryActivity galleryActivity) {
        }

        /**
         * Like GuideActivity, only the dispatching injector is written.
         */
        private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(GalleryActivity galleryActivity) {
            injectGalleryActivity(galleryActivity);
        }
    }

    // Null-checked creation of the JiuHuQuanMapActivity subcomponent.
    private final class JiuHuQuanMapActivitySubcomponentFactory implements BaseActivityModule_JiuHuQuanMapActivityInjector.JiuHuQuanMapActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_JiuHuQuanMapActivityInjector.JiuHuQuanMapActivitySubcomponent create(JiuHuQuanMapActivity jiuHuQuanMapActivity) {
            Preconditions.checkNotNull(jiuHuQuanMapActivity);
            return new JiuHuQuanMapActivitySubcomponentImpl(jiuHuQuanMapActivity);
        }
    }

    // Stateless subcomponent for JiuHuQuanMapActivity.
    private final class JiuHuQuanMapActivitySubcomponentImpl implements BaseActivityModule_JiuHuQuanMapActivityInjector.JiuHuQuanMapActivitySubcomponent {
        private JiuHuQuanMapActivitySubcomponentImpl(JiuHuQuanMapActivity jiuHuQuanMapActivity) {
        }

        /**
         * Dispatching injector first, then the shared ApiService.
         */
        private JiuHuQuanMapActivity injectJiuHuQuanMapActivity(JiuHuQuanMapActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            JiuHuQuanMapActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(JiuHuQuanMapActivity jiuHuQuanMapActivity) {
            injectJiuHuQuanMapActivity(jiuHuQuanMapActivity);
        }
    }

    // Null-checked creation of the EmergencyCallActivity subcomponent.
    private final class EmergencyCallActivitySubcomponentFactory implements BaseActivityModule_EmergencyCallActivityInjector.EmergencyCallActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_EmergencyCallActivityInjector.EmergencyCallActivitySubcomponent create(EmergencyCallActivity emergencyCallActivity) {
            Preconditions.checkNotNull(emergencyCallActivity);
            return new EmergencyCallActivitySubcomponentImpl(emergencyCallActivity);
        }
    }

    // Stateless subcomponent for EmergencyCallActivity.
    private final class EmergencyCallActivitySubcomponentImpl implements BaseActivityModule_EmergencyCallActivityInjector.EmergencyCallActivitySubcomponent {
        private EmergencyCallActivitySubcomponentImpl(EmergencyCallActivity emergencyCallActivity) {
        }

        /**
         * Writes the dispatching injector and the cached ApiService. The first injection anywhere
         * triggers the one-time ApiService construction from the HTTP client builder and Gson.
         */
        private EmergencyCallActivity injectEmergencyCallActivity(EmergencyCallActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            EmergencyCallActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(EmergencyCallActivity emergencyCallActivity) {
            injectEmergencyCallActivity(emergencyCallActivity);
        }
    }

    // Null-checked creation of the EmergencyCallLogActivity subcomponent.
    private final class EmergencyCallLogActivitySubcomponentFactory implements BaseActivityModule_EmergencyCallLogActivityInjector.EmergencyCallLogActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_EmergencyCallLogActivityInjector.EmergencyCallLogActivitySubcomponent create(EmergencyCallLogActivity emergencyCallLogActivity) {
            Preconditions.checkNotNull(emergencyCallLogActivity);
            return new EmergencyCallLogActivitySubcomponentImpl(emergencyCallLogActivity);
        }
    }

    // Stateless subcomponent for EmergencyCallLogActivity.
    private final class EmergencyCallLogActivitySubcomponentImpl implements BaseActivityModule_EmergencyCallLogActivityInjector.EmergencyCallLogActivitySubcomponent {
        private EmergencyCallLogActivitySubcomponentImpl(EmergencyCallLogActivity emergencyCallLogActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private EmergencyCallLogActivity injectEmergencyCallLogActivity(EmergencyCallLogActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            EmergencyCallLogActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(EmergencyCallLogActivity emergencyCallLogActivity) {
            injectEmergencyCallLogActivity(emergencyCallLogActivity);
        }
    }

    // Null-checked creation of the EmergencyCallLogCommentActivity subcomponent.
    private final class EmergencyCallLogCommentActivitySubcomponentFactory implements BaseActivityModule_EmergencyCallLogCommentActivityInjector.EmergencyCallLogCommentActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_EmergencyCallLogCommentActivityInjector.EmergencyCallLogCommentActivitySubcomponent create(EmergencyCallLogCommentActivity emergencyCallLogCommentActivity) {
            Preconditions.checkNotNull(emergencyCallLogCommentActivity);
            return new EmergencyCallLogCommentActivitySubcomponentImpl(emergencyCallLogCommentActivity);
        }
    }

    // Stateless subcomponent for EmergencyCallLogCommentActivity.
    private final class EmergencyCallLogCommentActivitySubcomponentImpl implements BaseActivityModule_EmergencyCallLogCommentActivityInjector.EmergencyCallLogCommentActivitySubcomponent {
        private EmergencyCallLogCommentActivitySubcomponentImpl(EmergencyCallLogCommentActivity emergencyCallLogCommentActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private EmergencyCallLogCommentActivity injectEmergencyCallLogCommentActivity(EmergencyCallLogCommentActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            EmergencyCallLogCommentActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(EmergencyCallLogCommentActivity emergencyCallLogCommentActivity) {
            injectEmergencyCallLogCommentActivity(emergencyCallLogCommentActivity);
        }
    }

    // Null-checked creation of the ZiXunDetailActivity subcomponent.
    private final class ZiXunDetailActivitySubcomponentFactory implements BaseActivityModule_ZiXunDetailActivityInjector.ZiXunDetailActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_ZiXunDetailActivityInjector.ZiXunDetailActivitySubcomponent create(ZiXunDetailActivity ziXunDetailActivity) {
            Preconditions.checkNotNull(ziXunDetailActivity);
            return new ZiXunDetailActivitySubcomponentImpl(ziXunDetailActivity);
        }
    }

    // Stateless subcomponent for ZiXunDetailActivity.
    private final class ZiXunDetailActivitySubcomponentImpl implements BaseActivityModule_ZiXunDetailActivityInjector.ZiXunDetailActivitySubcomponent {
        private ZiXunDetailActivitySubcomponentImpl(ZiXunDetailActivity ziXunDetailActivity) {
        }

        /**
         * Base injector, then ApiService from the cached provider.
         */
        private ZiXunDetailActivity injectZiXunDetailActivity(ZiXunDetailActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            ZiXunDetailActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(ZiXunDetailActivity ziXunDetailActivity) {
            injectZiXunDetailActivity(ziXunDetailActivity);
        }
    }

    // Null-checked creation of the FavoriteAddressActivity subcomponent.
    private final class FavoriteAddressActivitySubcomponentFactory implements BaseActivityModule_FavoriteAddressActivityInjector.FavoriteAddressActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_FavoriteAddressActivityInjector.FavoriteAddressActivitySubcomponent create(FavoriteAddressActivity favoriteAddressActivity) {
            Preconditions.checkNotNull(favoriteAddressActivity);
            return new FavoriteAddressActivitySubcomponentImpl(favoriteAddressActivity);
        }
    }

    // Stateless subcomponent for FavoriteAddressActivity.
    private final class FavoriteAddressActivitySubcomponentImpl implements BaseActivityModule_FavoriteAddressActivityInjector.FavoriteAddressActivitySubcomponent {
        private FavoriteAddressActivitySubcomponentImpl(FavoriteAddressActivity favoriteAddressActivity) {
        }

        /**
         * Sets the dispatching injector, then Gson, then ApiService. Gson is written before
         * ApiService, and both are shared singletons.
         */
        private FavoriteAddressActivity injectFavoriteAddressActivity(FavoriteAddressActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            FavoriteAddressActivity_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            FavoriteAddressActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(FavoriteAddressActivity favoriteAddressActivity) {
            injectFavoriteAddressActivity(favoriteAddressActivity);
        }
    }

    // Null-checked creation of the PublicEventsActivity subcomponent.
    private final class PublicEventsActivitySubcomponentFactory implements BaseActivityModule_PublicEventsActivityInjector.PublicEventsActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_PublicEventsActivityInjector.PublicEventsActivitySubcomponent create(PublicEventsActivity publicEventsActivity) {
            Preconditions.checkNotNull(publicEventsActivity);
            return new PublicEventsActivitySubcomponentImpl(publicEventsActivity);
        }
    }

    // Stateless subcomponent for PublicEventsActivity.
    private final class PublicEventsActivitySubcomponentImpl implements BaseActivityModule_PublicEventsActivityInjector.PublicEventsActivitySubcomponent {
        private PublicEventsActivitySubcomponentImpl(PublicEventsActivity publicEventsActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private PublicEventsActivity injectPublicEventsActivity(PublicEventsActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            PublicEventsActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(PublicEventsActivity publicEventsActivity) {
            injectPublicEventsActivity(publicEventsActivity);
        }
    }

    // Null-checked creation of the IamSaverActivity subcomponent.
    private final class IamSaverActivitySubcomponentFactory implements BaseActivityModule_IamSaverActivityInjector.IamSaverActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_IamSaverActivityInjector.IamSaverActivitySubcomponent create(IamSaverActivity iamSaverActivity) {
            Preconditions.checkNotNull(iamSaverActivity);
            return new IamSaverActivitySubcomponentImpl(iamSaverActivity);
        }
    }

    // Stateless subcomponent for IamSaverActivity.
    private final class IamSaverActivitySubcomponentImpl implements BaseActivityModule_IamSaverActivityInjector.IamSaverActivitySubcomponent {
        private IamSaverActivitySubcomponentImpl(IamSaverActivity iamSaverActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private IamSaverActivity injectIamSaverActivity(IamSaverActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            IamSaverActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(IamSaverActivity iamSaverActivity) {
            injectIamSaverActivity(iamSaverActivity);
        }
    }

    // Null-checked creation of the EmergencyCallRecvActivity subcomponent.
    private final class EmergencyCallRecvActivitySubcomponentFactory implements BaseActivityModule_EmergencyCallRecvActivityInjector.EmergencyCallRecvActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_EmergencyCallRecvActivityInjector.EmergencyCallRecvActivitySubcomponent create(EmergencyCallRecvActivity emergencyCallRecvActivity) {
            Preconditions.checkNotNull(emergencyCallRecvActivity);
            return new EmergencyCallRecvActivitySubcomponentImpl(emergencyCallRecvActivity);
        }
    }

    // Stateless subcomponent for EmergencyCallRecvActivity.
    private final class EmergencyCallRecvActivitySubcomponentImpl implements BaseActivityModule_EmergencyCallRecvActivityInjector.EmergencyCallRecvActivitySubcomponent {
        private EmergencyCallRecvActivitySubcomponentImpl(EmergencyCallRecvActivity emergencyCallRecvActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private EmergencyCallRecvActivity injectEmergencyCallRecvActivity(EmergencyCallRecvActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            EmergencyCallRecvActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(EmergencyCallRecvActivity emergencyCallRecvActivity) {
            injectEmergencyCallRecvActivity(emergencyCallRecvActivity);
        }
    }

    // Null-checked creation of the BindPhoneActivity subcomponent.
    private final class BindPhoneActivitySubcomponentFactory implements BaseActivityModule_BindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_BindPhoneActivityInjector.BindPhoneActivitySubcomponent create(BindPhoneActivity bindPhoneActivity) {
            Preconditions.checkNotNull(bindPhoneActivity);
            return new BindPhoneActivitySubcomponentImpl(bindPhoneActivity);
        }
    }

    // Stateless subcomponent for BindPhoneActivity.
    private final class BindPhoneActivitySubcomponentImpl implements BaseActivityModule_BindPhoneActivityInjector.BindPhoneActivitySubcomponent {
        private BindPhoneActivitySubcomponentImpl(BindPhoneActivity bindPhoneActivity) {
        }

        /**
         * Base injector, then the cached ApiService.
         */
        private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BindPhoneActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(BindPhoneActivity bindPhoneActivity) {
            injectBindPhoneActivity(bindPhoneActivity);
        }
    }

    // Null-checked creation of the ChangePwdActivity subcomponent.
    private final class ChangePwdActivitySubcomponentFactory implements BaseActivityModule_ChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_ChangePwdActivityInjector.ChangePwdActivitySubcomponent create(ChangePwdActivity changePwdActivity) {
            Preconditions.checkNotNull(changePwdActivity);
            return new ChangePwdActivitySubcomponentImpl(changePwdActivity);
        }
    }

    // Stateless subcomponent for ChangePwdActivity.
    private final class ChangePwdActivitySubcomponentImpl implements BaseActivityModule_ChangePwdActivityInjector.ChangePwdActivitySubcomponent {
        private ChangePwdActivitySubcomponentImpl(ChangePwdActivity changePwdActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            ChangePwdActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(ChangePwdActivity changePwdActivity) {
            injectChangePwdActivity(changePwdActivity);
        }
    }

    // Null-checked creation of the EditAddressActivity subcomponent.
    private final class EditAddressActivitySubcomponentFactory implements BaseActivityModule_EditAddressActivityInjector.EditAddressActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_EditAddressActivityInjector.EditAddressActivitySubcomponent create(EditAddressActivity editAddressActivity) {
            Preconditions.checkNotNull(editAddressActivity);
            return new EditAddressActivitySubcomponentImpl(editAddressActivity);
        }
    }

    // Stateless subcomponent for EditAddressActivity.
    private final class EditAddressActivitySubcomponentImpl implements BaseActivityModule_EditAddressActivityInjector.EditAddressActivitySubcomponent {
        private EditAddressActivitySubcomponentImpl(EditAddressActivity editAddressActivity) {
        }

        /**
         * Same three writes as FavoriteAddressActivity: dispatching injector, shared Gson, shared
         * ApiService.
         */
        private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            EditAddressActivity_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            EditAddressActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(EditAddressActivity editAddressActivity) {
            injectEditAddressActivity(editAddressActivity);
        }
    }

    // Null-checked creation of the VideoDetailActivity subcomponent.
    private final class VideoDetailActivitySubcomponentFactory implements BaseActivityModule_VideoDetailActivityInjector.VideoDetailActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_VideoDetailActivityInjector.VideoDetailActivitySubcomponent create(VideoDetailActivity videoDetailActivity) {
            Preconditions.checkNotNull(videoDetailActivity);
            return new VideoDetailActivitySubcomponentImpl(videoDetailActivity);
        }
    }

    // Stateless subcomponent for VideoDetailActivity.
    private final class VideoDetailActivitySubcomponentImpl implements BaseActivityModule_VideoDetailActivityInjector.VideoDetailActivitySubcomponent {
        private VideoDetailActivitySubcomponentImpl(VideoDetailActivity videoDetailActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            VideoDetailActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(VideoDetailActivity videoDetailActivity) {
            injectVideoDetailActivity(videoDetailActivity);
        }
    }

    // Null-checked creation of the SaverInfoActivity subcomponent.
    private final class SaverInfoActivitySubcomponentFactory implements BaseActivityModule_SaverInfoActivityInjector.SaverInfoActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_SaverInfoActivityInjector.SaverInfoActivitySubcomponent create(SaverInfoActivity saverInfoActivity) {
            Preconditions.checkNotNull(saverInfoActivity);
            return new SaverInfoActivitySubcomponentImpl(saverInfoActivity);
        }
    }

    // Stateless subcomponent for SaverInfoActivity.
    private final class SaverInfoActivitySubcomponentImpl implements BaseActivityModule_SaverInfoActivityInjector.SaverInfoActivitySubcomponent {
        private SaverInfoActivitySubcomponentImpl(SaverInfoActivity saverInfoActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private SaverInfoActivity injectSaverInfoActivity(SaverInfoActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            SaverInfoActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(SaverInfoActivity saverInfoActivity) {
            injectSaverInfoActivity(saverInfoActivity);
        }
    }

    // Null-checked creation of the SaverRequestActivity subcomponent.
    private final class SaverRequestActivitySubcomponentFactory implements BaseActivityModule_SaverRequestActivityInjector.SaverRequestActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_SaverRequestActivityInjector.SaverRequestActivitySubcomponent create(SaverRequestActivity saverRequestActivity) {
            Preconditions.checkNotNull(saverRequestActivity);
            return new SaverRequestActivitySubcomponentImpl(saverRequestActivity);
        }
    }

    // Stateless subcomponent for SaverRequestActivity.
    private final class SaverRequestActivitySubcomponentImpl implements BaseActivityModule_SaverRequestActivityInjector.SaverRequestActivitySubcomponent {
        private SaverRequestActivitySubcomponentImpl(SaverRequestActivity saverRequestActivity) {
        }

        /**
         * Dispatching injector, then Gson, then ApiService, all from this component's providers.
         */
        private SaverRequestActivity injectSaverRequestActivity(SaverRequestActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            SaverRequestActivity_MembersInjector.injectGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
            SaverRequestActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(SaverRequestActivity saverRequestActivity) {
            injectSaverRequestActivity(saverRequestActivity);
        }
    }

    // Null-checked creation of the Upgrade2FamilyActivity subcomponent.
    private final class Upgrade2FamilyActivitySubcomponentFactory implements BaseActivityModule_Upgrade2FamilyActivityInjector.Upgrade2FamilyActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_Upgrade2FamilyActivityInjector.Upgrade2FamilyActivitySubcomponent create(Upgrade2FamilyActivity upgrade2FamilyActivity) {
            Preconditions.checkNotNull(upgrade2FamilyActivity);
            return new Upgrade2FamilyActivitySubcomponentImpl(upgrade2FamilyActivity);
        }
    }

    // Stateless subcomponent for Upgrade2FamilyActivity.
    private final class Upgrade2FamilyActivitySubcomponentImpl implements BaseActivityModule_Upgrade2FamilyActivityInjector.Upgrade2FamilyActivitySubcomponent {
        private Upgrade2FamilyActivitySubcomponentImpl(Upgrade2FamilyActivity upgrade2FamilyActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private Upgrade2FamilyActivity injectUpgrade2FamilyActivity(Upgrade2FamilyActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            Upgrade2FamilyActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(Upgrade2FamilyActivity upgrade2FamilyActivity) {
            injectUpgrade2FamilyActivity(upgrade2FamilyActivity);
        }
    }

    // Null-checked creation of the Upgrade2CallServiceActivity subcomponent.
    private final class Upgrade2CallServiceActivitySubcomponentFactory implements BaseActivityModule_Upgrade2CallServiceActivityInjector.Upgrade2CallServiceActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_Upgrade2CallServiceActivityInjector.Upgrade2CallServiceActivitySubcomponent create(Upgrade2CallServiceActivity upgrade2CallServiceActivity) {
            Preconditions.checkNotNull(upgrade2CallServiceActivity);
            return new Upgrade2CallServiceActivitySubcomponentImpl(upgrade2CallServiceActivity);
        }
    }

    // Stateless subcomponent for Upgrade2CallServiceActivity.
    private final class Upgrade2CallServiceActivitySubcomponentImpl implements BaseActivityModule_Upgrade2CallServiceActivityInjector.Upgrade2CallServiceActivitySubcomponent {
        private Upgrade2CallServiceActivitySubcomponentImpl(Upgrade2CallServiceActivity upgrade2CallServiceActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private Upgrade2CallServiceActivity injectUpgrade2CallServiceActivity(Upgrade2CallServiceActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            Upgrade2CallServiceActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(Upgrade2CallServiceActivity upgrade2CallServiceActivity) {
            injectUpgrade2CallServiceActivity(upgrade2CallServiceActivity);
        }
    }

    // Null-checked creation of the KnowledgeLearnActivity subcomponent.
    private final class KnowledgeLearnActivitySubcomponentFactory implements BaseActivityModule_KnowledgeLearnActivityInjector.KnowledgeLearnActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_KnowledgeLearnActivityInjector.KnowledgeLearnActivitySubcomponent create(KnowledgeLearnActivity knowledgeLearnActivity) {
            Preconditions.checkNotNull(knowledgeLearnActivity);
            return new KnowledgeLearnActivitySubcomponentImpl(knowledgeLearnActivity);
        }
    }

    // Stateless subcomponent for KnowledgeLearnActivity.
    private final class KnowledgeLearnActivitySubcomponentImpl implements BaseActivityModule_KnowledgeLearnActivityInjector.KnowledgeLearnActivitySubcomponent {
        private KnowledgeLearnActivitySubcomponentImpl(KnowledgeLearnActivity knowledgeLearnActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private KnowledgeLearnActivity injectKnowledgeLearnActivity(KnowledgeLearnActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            KnowledgeLearnActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(KnowledgeLearnActivity knowledgeLearnActivity) {
            injectKnowledgeLearnActivity(knowledgeLearnActivity);
        }
    }

    // Null-checked creation of the KnowledgeRaceActivity subcomponent.
    private final class KnowledgeRaceActivitySubcomponentFactory implements BaseActivityModule_KnowledgeRaceActivityInjector.KnowledgeRaceActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_KnowledgeRaceActivityInjector.KnowledgeRaceActivitySubcomponent create(KnowledgeRaceActivity knowledgeRaceActivity) {
            Preconditions.checkNotNull(knowledgeRaceActivity);
            return new KnowledgeRaceActivitySubcomponentImpl(knowledgeRaceActivity);
        }
    }

    // Stateless subcomponent for KnowledgeRaceActivity.
    private final class KnowledgeRaceActivitySubcomponentImpl implements BaseActivityModule_KnowledgeRaceActivityInjector.KnowledgeRaceActivitySubcomponent {
        private KnowledgeRaceActivitySubcomponentImpl(KnowledgeRaceActivity knowledgeRaceActivity) {
        }

        /**
         * Base injector, then the cached ApiService.
         */
        private KnowledgeRaceActivity injectKnowledgeRaceActivity(KnowledgeRaceActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            KnowledgeRaceActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(KnowledgeRaceActivity knowledgeRaceActivity) {
            injectKnowledgeRaceActivity(knowledgeRaceActivity);
        }
    }

    // Null-checked creation of the KnowledgeRaceResultActivity subcomponent.
    private final class KnowledgeRaceResultActivitySubcomponentFactory implements BaseActivityModule_KnowledgeRaceResultActivityInjector.KnowledgeRaceResultActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_KnowledgeRaceResultActivityInjector.KnowledgeRaceResultActivitySubcomponent create(KnowledgeRaceResultActivity knowledgeRaceResultActivity) {
            Preconditions.checkNotNull(knowledgeRaceResultActivity);
            return new KnowledgeRaceResultActivitySubcomponentImpl(knowledgeRaceResultActivity);
        }
    }

    // Stateless subcomponent for KnowledgeRaceResultActivity.
    private final class KnowledgeRaceResultActivitySubcomponentImpl implements BaseActivityModule_KnowledgeRaceResultActivityInjector.KnowledgeRaceResultActivitySubcomponent {
        private KnowledgeRaceResultActivitySubcomponentImpl(KnowledgeRaceResultActivity knowledgeRaceResultActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private KnowledgeRaceResultActivity injectKnowledgeRaceResultActivity(KnowledgeRaceResultActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            KnowledgeRaceResultActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(KnowledgeRaceResultActivity knowledgeRaceResultActivity) {
            injectKnowledgeRaceResultActivity(knowledgeRaceResultActivity);
        }
    }

    // Null-checked creation of the KnowledgeInvestActivity subcomponent.
    private final class KnowledgeInvestActivitySubcomponentFactory implements BaseActivityModule_KnowledgeInvestActivityInjector.KnowledgeInvestActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_KnowledgeInvestActivityInjector.KnowledgeInvestActivitySubcomponent create(KnowledgeInvestActivity knowledgeInvestActivity) {
            Preconditions.checkNotNull(knowledgeInvestActivity);
            return new KnowledgeInvestActivitySubcomponentImpl(knowledgeInvestActivity);
        }
    }

    // Stateless subcomponent for KnowledgeInvestActivity.
    private final class KnowledgeInvestActivitySubcomponentImpl implements BaseActivityModule_KnowledgeInvestActivityInjector.KnowledgeInvestActivitySubcomponent {
        private KnowledgeInvestActivitySubcomponentImpl(KnowledgeInvestActivity knowledgeInvestActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private KnowledgeInvestActivity injectKnowledgeInvestActivity(KnowledgeInvestActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            KnowledgeInvestActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(KnowledgeInvestActivity knowledgeInvestActivity) {
            injectKnowledgeInvestActivity(knowledgeInvestActivity);
        }
    }

    // Null-checked creation of the FeedbackActivity subcomponent.
    private final class FeedbackActivitySubcomponentFactory implements BaseActivityModule_FeedbackActivityInjector.FeedbackActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_FeedbackActivityInjector.FeedbackActivitySubcomponent create(FeedbackActivity feedbackActivity) {
            Preconditions.checkNotNull(feedbackActivity);
            return new FeedbackActivitySubcomponentImpl(feedbackActivity);
        }
    }

    // Stateless subcomponent for FeedbackActivity.
    private final class FeedbackActivitySubcomponentImpl implements BaseActivityModule_FeedbackActivityInjector.FeedbackActivitySubcomponent {
        private FeedbackActivitySubcomponentImpl(FeedbackActivity feedbackActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            FeedbackActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(FeedbackActivity feedbackActivity) {
            injectFeedbackActivity(feedbackActivity);
        }
    }

    // Null-checked creation of the MyFavoriteActivity subcomponent.
    private final class MyFavoriteActivitySubcomponentFactory implements BaseActivityModule_MyFavoriteActivityInjector.MyFavoriteActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_MyFavoriteActivityInjector.MyFavoriteActivitySubcomponent create(MyFavoriteActivity myFavoriteActivity) {
            Preconditions.checkNotNull(myFavoriteActivity);
            return new MyFavoriteActivitySubcomponentImpl(myFavoriteActivity);
        }
    }

    // Stateless subcomponent for MyFavoriteActivity.
    private final class MyFavoriteActivitySubcomponentImpl implements BaseActivityModule_MyFavoriteActivityInjector.MyFavoriteActivitySubcomponent {
        private MyFavoriteActivitySubcomponentImpl(MyFavoriteActivity myFavoriteActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private MyFavoriteActivity injectMyFavoriteActivity(MyFavoriteActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            MyFavoriteActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(MyFavoriteActivity myFavoriteActivity) {
            injectMyFavoriteActivity(myFavoriteActivity);
        }
    }

    // Null-checked creation of the MyPushStateActivity subcomponent.
    private final class MyPushStateActivitySubcomponentFactory implements BaseActivityModule_MyPushStateActivityInjector.MyPushStateActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_MyPushStateActivityInjector.MyPushStateActivitySubcomponent create(MyPushStateActivity myPushStateActivity) {
            Preconditions.checkNotNull(myPushStateActivity);
            return new MyPushStateActivitySubcomponentImpl(myPushStateActivity);
        }
    }

    // Stateless subcomponent for MyPushStateActivity.
    private final class MyPushStateActivitySubcomponentImpl implements BaseActivityModule_MyPushStateActivityInjector.MyPushStateActivitySubcomponent {
        private MyPushStateActivitySubcomponentImpl(MyPushStateActivity myPushStateActivity) {
        }

        /**
         * Dispatching injector, ApiService, then the push service. The push service is the same
         * cached instance that LoginActivity and NavWoDe receive.
         */
        private MyPushStateActivity injectMyPushStateActivity(MyPushStateActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            MyPushStateActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            MyPushStateActivity_MembersInjector.injectIMyPushService(instance, DaggerAppComponent.this.provideMyPushServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(MyPushStateActivity myPushStateActivity) {
            injectMyPushStateActivity(myPushStateActivity);
        }
    }

    // Null-checked creation of the MyCommentsActivity subcomponent.
    private final class MyCommentsActivitySubcomponentFactory implements BaseActivityModule_MyCommentsActivityInjector.MyCommentsActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_MyCommentsActivityInjector.MyCommentsActivitySubcomponent create(MyCommentsActivity myCommentsActivity) {
            Preconditions.checkNotNull(myCommentsActivity);
            return new MyCommentsActivitySubcomponentImpl(myCommentsActivity);
        }
    }

    // Stateless subcomponent for MyCommentsActivity.
    private final class MyCommentsActivitySubcomponentImpl implements BaseActivityModule_MyCommentsActivityInjector.MyCommentsActivitySubcomponent {
        private MyCommentsActivitySubcomponentImpl(MyCommentsActivity myCommentsActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private MyCommentsActivity injectMyCommentsActivity(MyCommentsActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            MyCommentsActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(MyCommentsActivity myCommentsActivity) {
            injectMyCommentsActivity(myCommentsActivity);
        }
    }

    // Null-checked creation of the MyDownloadActivity subcomponent.
    private final class MyDownloadActivitySubcomponentFactory implements BaseActivityModule_MyDownloadActivityInjector.MyDownloadActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_MyDownloadActivityInjector.MyDownloadActivitySubcomponent create(MyDownloadActivity myDownloadActivity) {
            Preconditions.checkNotNull(myDownloadActivity);
            return new MyDownloadActivitySubcomponentImpl(myDownloadActivity);
        }
    }

    // Stateless subcomponent for MyDownloadActivity.
    private final class MyDownloadActivitySubcomponentImpl implements BaseActivityModule_MyDownloadActivityInjector.MyDownloadActivitySubcomponent {
        private MyDownloadActivitySubcomponentImpl(MyDownloadActivity myDownloadActivity) {
        }

        /**
         * Dispatching injector, then VideoInfoDb instead of ApiService. The first such request
         * opens the database through the App provider and caches it.
         */
        private MyDownloadActivity injectMyDownloadActivity(MyDownloadActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            MyDownloadActivity_MembersInjector.injectVideoInfoDb(instance, DaggerAppComponent.this.provideVideoInfoDbProvider.get());
            return instance;
        }

        @Override
        public void inject(MyDownloadActivity myDownloadActivity) {
            injectMyDownloadActivity(myDownloadActivity);
        }
    }

    // Null-checked creation of the FullTextSearchActivity subcomponent.
    private final class FullTextSearchActivitySubcomponentFactory implements BaseActivityModule_FullTextSearchActivityInjector.FullTextSearchActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_FullTextSearchActivityInjector.FullTextSearchActivitySubcomponent create(FullTextSearchActivity fullTextSearchActivity) {
            Preconditions.checkNotNull(fullTextSearchActivity);
            return new FullTextSearchActivitySubcomponentImpl(fullTextSearchActivity);
        }
    }

    // Stateless subcomponent for FullTextSearchActivity.
    private final class FullTextSearchActivitySubcomponentImpl implements BaseActivityModule_FullTextSearchActivityInjector.FullTextSearchActivitySubcomponent {
        private FullTextSearchActivitySubcomponentImpl(FullTextSearchActivity fullTextSearchActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private FullTextSearchActivity injectFullTextSearchActivity(FullTextSearchActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            FullTextSearchActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(FullTextSearchActivity fullTextSearchActivity) {
            injectFullTextSearchActivity(fullTextSearchActivity);
        }
    }

    // Null-checked creation of the AnswerDetailActivity subcomponent.
    private final class AnswerDetailActivitySubcomponentFactory implements BaseActivityModule_AnswerDetailActivityInjector.AnswerDetailActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_AnswerDetailActivityInjector.AnswerDetailActivitySubcomponent create(AnswerDetailActivity answerDetailActivity) {
            Preconditions.checkNotNull(answerDetailActivity);
            return new AnswerDetailActivitySubcomponentImpl(answerDetailActivity);
        }
    }

    // Stateless subcomponent for AnswerDetailActivity.
    private final class AnswerDetailActivitySubcomponentImpl implements BaseActivityModule_AnswerDetailActivityInjector.AnswerDetailActivitySubcomponent {
        private AnswerDetailActivitySubcomponentImpl(AnswerDetailActivity answerDetailActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private AnswerDetailActivity injectAnswerDetailActivity(AnswerDetailActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            AnswerDetailActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(AnswerDetailActivity answerDetailActivity) {
            injectAnswerDetailActivity(answerDetailActivity);
        }
    }

    // Null-checked creation of the H5Activity subcomponent.
    private final class H5ActivitySubcomponentFactory implements BaseActivityModule_H5ActivityInjector.H5ActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_H5ActivityInjector.H5ActivitySubcomponent create(H5Activity h5Activity) {
            Preconditions.checkNotNull(h5Activity);
            return new H5ActivitySubcomponentImpl(h5Activity);
        }
    }

    // Stateless subcomponent for H5Activity.
    private final class H5ActivitySubcomponentImpl implements BaseActivityModule_H5ActivityInjector.H5ActivitySubcomponent {
        private H5ActivitySubcomponentImpl(H5Activity h5Activity) {
        }

        /**
         * Only the dispatching injector is written; no module singleton goes to H5Activity.
         */
        private H5Activity injectH5Activity(H5Activity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(H5Activity h5Activity) {
            injectH5Activity(h5Activity);
        }
    }

    // Null-checked creation of the DynamicCircleActivity subcomponent.
    private final class DynamicCircleActivitySubcomponentFactory implements BaseActivityModule_DynamicCircleActivity.DynamicCircleActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_DynamicCircleActivity.DynamicCircleActivitySubcomponent create(DynamicCircleActivity dynamicCircleActivity) {
            Preconditions.checkNotNull(dynamicCircleActivity);
            return new DynamicCircleActivitySubcomponentImpl(dynamicCircleActivity);
        }
    }

    // Stateless subcomponent for DynamicCircleActivity.
    private final class DynamicCircleActivitySubcomponentImpl implements BaseActivityModule_DynamicCircleActivity.DynamicCircleActivitySubcomponent {
        private DynamicCircleActivitySubcomponentImpl(DynamicCircleActivity dynamicCircleActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private DynamicCircleActivity injectDynamicCircleActivity(DynamicCircleActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            DynamicCircleActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(DynamicCircleActivity dynamicCircleActivity) {
            injectDynamicCircleActivity(dynamicCircleActivity);
        }
    }

    // Null-checked creation of the DynamicCircleCreatActivity subcomponent.
    private final class DynamicCircleCreatActivitySubcomponentFactory implements BaseActivityModule_DynamicCircleCreatActivity.DynamicCircleCreatActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_DynamicCircleCreatActivity.DynamicCircleCreatActivitySubcomponent create(DynamicCircleCreatActivity dynamicCircleCreatActivity) {
            Preconditions.checkNotNull(dynamicCircleCreatActivity);
            return new DynamicCircleCreatActivitySubcomponentImpl(dynamicCircleCreatActivity);
        }
    }

    // Stateless subcomponent for DynamicCircleCreatActivity.
    private final class DynamicCircleCreatActivitySubcomponentImpl implements BaseActivityModule_DynamicCircleCreatActivity.DynamicCircleCreatActivitySubcomponent {
        private DynamicCircleCreatActivitySubcomponentImpl(DynamicCircleCreatActivity dynamicCircleCreatActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private DynamicCircleCreatActivity injectDynamicCircleCreatActivity(DynamicCircleCreatActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            DynamicCircleCreatActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(DynamicCircleCreatActivity dynamicCircleCreatActivity) {
            injectDynamicCircleCreatActivity(dynamicCircleCreatActivity);
        }
    }

    // Null-checked creation of the DangerCircleActivity subcomponent.
    private final class DangerCircleActivitySubcomponentFactory implements BaseActivityModule_DangerCircleActivity.DangerCircleActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_DangerCircleActivity.DangerCircleActivitySubcomponent create(DangerCircleActivity dangerCircleActivity) {
            Preconditions.checkNotNull(dangerCircleActivity);
            return new DangerCircleActivitySubcomponentImpl(dangerCircleActivity);
        }
    }

    // Stateless subcomponent for DangerCircleActivity.
    private final class DangerCircleActivitySubcomponentImpl implements BaseActivityModule_DangerCircleActivity.DangerCircleActivitySubcomponent {
        private DangerCircleActivitySubcomponentImpl(DangerCircleActivity dangerCircleActivity) {
        }

        /**
         * Base injector, then ApiService.
         */
        private DangerCircleActivity injectDangerCircleActivity(DangerCircleActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            DangerCircleActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(DangerCircleActivity dangerCircleActivity) {
            injectDangerCircleActivity(dangerCircleActivity);
        }
    }

    // Null-checked creation of the DangerCircleCreatActivity subcomponent; it is the last activity
    // entry in the map.
    private final class DangerCircleCreatActivitySubcomponentFactory implements BaseActivityModule_DangerCircleCreatActivity.DangerCircleCreatActivitySubcomponent.Factory {
        @Override
        public BaseActivityModule_DangerCircleCreatActivity.DangerCircleCreatActivitySubcomponent create(DangerCircleCreatActivity dangerCircleCreatActivity) {
            Preconditions.checkNotNull(dangerCircleCreatActivity);
            return new DangerCircleCreatActivitySubcomponentImpl(dangerCircleCreatActivity);
        }
    }

    // Stateless subcomponent for DangerCircleCreatActivity.
    private final class DangerCircleCreatActivitySubcomponentImpl implements BaseActivityModule_DangerCircleCreatActivity.DangerCircleCreatActivitySubcomponent {
        private DangerCircleCreatActivitySubcomponentImpl(DangerCircleCreatActivity dangerCircleCreatActivity) {
        }

        /**
         * Base injector, then the shared ApiService.
         */
        private DangerCircleCreatActivity injectDangerCircleCreatActivity(DangerCircleCreatActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            DangerCircleCreatActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(DangerCircleCreatActivity dangerCircleCreatActivity) {
            injectDangerCircleCreatActivity(dangerCircleCreatActivity);
        }
    }

    // First fragment factory. It rejects a null NavDongManJiJiu with a NullPointerException, then
    // builds the subcomponent.
    private final class NavDongManJiJiuSubcomponentFactory implements BaseFragmentModule_NavDongManJiJiuInjector.NavDongManJiJiuSubcomponent.Factory {
        @Override
        public BaseFragmentModule_NavDongManJiJiuInjector.NavDongManJiJiuSubcomponent create(NavDongManJiJiu navDongManJiJiu) {
            Preconditions.checkNotNull(navDongManJiJiu);
            return new NavDongManJiJiuSubcomponentImpl(navDongManJiJiu);
        }
    }

    // Stateless subcomponent for NavDongManJiJiu.
    private final class NavDongManJiJiuSubcomponentImpl implements BaseFragmentModule_NavDongManJiJiuInjector.NavDongManJiJiuSubcomponent {
        private NavDongManJiJiuSubcomponentImpl(NavDongManJiJiu navDongManJiJiu) {
        }

        /**
         * Only ApiService is written. Unlike the activities, no DispatchingAndroidInjector is
         * passed to this fragment.
         */
        private NavDongManJiJiu injectNavDongManJiJiu(NavDongManJiJiu instance) {
            NavDongManJiJiu_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(NavDongManJiJiu navDongManJiJiu) {
            injectNavDongManJiJiu(navDongManJiJiu);
        }
    }

    // Null-checked creation of the NavJiuHuQuan subcomponent.
    private final class NavJiuHuQuanSubcomponentFactory implements BaseFragmentModule_NavJiuHuQuanInjector.NavJiuHuQuanSubcomponent.Factory {
        @Override
        public BaseFragmentModule_NavJiuHuQuanInjector.NavJiuHuQuanSubcomponent create(NavJiuHuQuan navJiuHuQuan) {
            Preconditions.checkNotNull(navJiuHuQuan);
            return new NavJiuHuQuanSubcomponentImpl(navJiuHuQuan);
        }
    }

    // Stateless subcomponent for NavJiuHuQuan.
    private final class NavJiuHuQuanSubcomponentImpl implements BaseFragmentModule_NavJiuHuQuanInjector.NavJiuHuQuanSubcomponent {
        private NavJiuHuQuanSubcomponentImpl(NavJiuHuQuan navJiuHuQuan) {
        }

        /**
         * Writes only the shared ApiService.
         */
        private NavJiuHuQuan injectNavJiuHuQuan(NavJiuHuQuan instance) {
            NavJiuHuQuan_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(NavJiuHuQuan navJiuHuQuan) {
            injectNavJiuHuQuan(navJiuHuQuan);
        }
    }

    // Null-checked creation of the NavZiXun subcomponent.
    private final class NavZiXunSubcomponentFactory implements BaseFragmentModule_NavZiXunInjector.NavZiXunSubcomponent.Factory {
        @Override
        public BaseFragmentModule_NavZiXunInjector.NavZiXunSubcomponent create(NavZiXun navZiXun) {
            Preconditions.checkNotNull(navZiXun);
            return new NavZiXunSubcomponentImpl(navZiXun);
        }
    }

    // Stateless subcomponent whose inject has no body.
    private final class NavZiXunSubcomponentImpl implements BaseFragmentModule_NavZiXunInjector.NavZiXunSubcomponent {
        private NavZiXunSubcomponentImpl(NavZiXun navZiXun) {
        }

        /**
         * Sets no members. The call returns normally, so a NavZiXun passed to the dispatching
         * injector is accepted rather than rejected as an unknown class.
         */
        @Override
        public void inject(NavZiXun navZiXun) {
        }
    }

    // Null-checked creation of the NavWoDe subcomponent.
    private final class NavWoDeSubcomponentFactory implements BaseFragmentModule_NavWoDeInjector.NavWoDeSubcomponent.Factory {
        @Override
        public BaseFragmentModule_NavWoDeInjector.NavWoDeSubcomponent create(NavWoDe navWoDe) {
            Preconditions.checkNotNull(navWoDe);
            return new NavWoDeSubcomponentImpl(navWoDe);
        }
    }

    // Stateless subcomponent for NavWoDe.
    private final class NavWoDeSubcomponentImpl implements BaseFragmentModule_NavWoDeInjector.NavWoDeSubcomponent {
        private NavWoDeSubcomponentImpl(NavWoDe navWoDe) {
        }

        /**
         * Three writes: VideoInfoDb, ApiService, then the push service. Each is this component's
         * cached instance, shared with MyDownloadActivity, the other screens and LoginActivity
         * respectively.
         */
        private NavWoDe injectNavWoDe(NavWoDe instance) {
            NavWoDe_MembersInjector.injectVideoInfoDb(instance, DaggerAppComponent.this.provideVideoInfoDbProvider.get());
            NavWoDe_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            NavWoDe_MembersInjector.injectMyPushService(instance, DaggerAppComponent.this.provideMyPushServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(NavWoDe navWoDe) {
            injectNavWoDe(navWoDe);
        }
    }

    // Null-checked creation of the GuideImgFragment subcomponent.
    private final class GuideImgFragmentSubcomponentFactory implements BaseFragmentModule_GuideImgFragmentInjector.GuideImgFragmentSubcomponent.Factory {
        @Override
        public BaseFragmentModule_GuideImgFragmentInjector.GuideImgFragmentSubcomponent create(GuideImgFragment guideImgFragment) {
            Preconditions.checkNotNull(guideImgFragment);
            return new GuideImgFragmentSubcomponentImpl(guideImgFragment);
        }
    }

    // Stateless subcomponent; like NavZiXun, its inject writes nothing.
    private final class GuideImgFragmentSubcomponentImpl implements BaseFragmentModule_GuideImgFragmentInjector.GuideImgFragmentSubcomponent {
        private GuideImgFragmentSubcomponentImpl(GuideImgFragment guideImgFragment) {
        }

        /**
         * No members are set on GuideImgFragment. The map entry only lets the lookup succeed.
         */
        @Override
        public void inject(GuideImgFragment guideImgFragment) {
        }
    }

    // Null-checked creation of the VideoPlayerFragment subcomponent.
    private final class VideoPlayerFragmentSubcomponentFactory implements BaseFragmentModule_VideoPlayerFragmentInjector.VideoPlayerFragmentSubcomponent.Factory {
        @Override
        public BaseFragmentModule_VideoPlayerFragmentInjector.VideoPlayerFragmentSubcomponent create(VideoPlayerFragment videoPlayerFragment) {
            Preconditions.checkNotNull(videoPlayerFragment);
            return new VideoPlayerFragmentSubcomponentImpl(videoPlayerFragment);
        }
    }

    // Stateless subcomponent for VideoPlayerFragment.
    private final class VideoPlayerFragmentSubcomponentImpl implements BaseFragmentModule_VideoPlayerFragmentInjector.VideoPlayerFragmentSubcomponent {
        private VideoPlayerFragmentSubcomponentImpl(VideoPlayerFragment videoPlayerFragment) {
        }

        /**
         * Writes only VideoInfoDb, the same cached database that MyDownloadActivity and NavWoDe
         * hold.
         */
        private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
            VideoPlayerFragment_MembersInjector.injectVideoInfoDb(instance, DaggerAppComponent.this.provideVideoInfoDbProvider.get());
            return instance;
        }

        @Override
        public void inject(VideoPlayerFragment videoPlayerFragment) {
            injectVideoPlayerFragment(videoPlayerFragment);
        }
    }

    // Null-checked creation of the ZiXunFragment subcomponent; it is bound through
    // BaseFragmentModule_NewsFragmentInjector but keyed by ZiXunFragment.class in the map.
    private final class ZiXunFragmentSubcomponentFactory implements BaseFragmentModule_NewsFragmentInjector.ZiXunFragmentSubcomponent.Factory {
        @Override
        public BaseFragmentModule_NewsFragmentInjector.ZiXunFragmentSubcomponent create(ZiXunFragment ziXunFragment) {
            Preconditions.checkNotNull(ziXunFragment);
            return new ZiXunFragmentSubcomponentImpl(ziXunFragment);
        }
    }

    // Stateless subcomponent for ZiXunFragment.
    private final class ZiXunFragmentSubcomponentImpl implements BaseFragmentModule_NewsFragmentInjector.ZiXunFragmentSubcomponent {
        private ZiXunFragmentSubcomponentImpl(ZiXunFragment ziXunFragment) {
        }

        /**
         * Writes only the shared ApiService.
         */
        private ZiXunFragment injectZiXunFragment(ZiXunFragment instance) {
            ZiXunFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(ZiXunFragment ziXunFragment) {
            injectZiXunFragment(ziXunFragment);
        }
    }

    // Null-checked creation of the CircleListFragment subcomponent.
    private final class CircleListFragmentSubcomponentFactory implements BaseFragmentModule_CircleListFragment.CircleListFragmentSubcomponent.Factory {
        @Override
        public BaseFragmentModule_CircleListFragment.CircleListFragmentSubcomponent create(CircleListFragment circleListFragment) {
            Preconditions.checkNotNull(circleListFragment);
            return new CircleListFragmentSubcomponentImpl(circleListFragment);
        }
    }

    // Stateless subcomponent for CircleListFragment.
    private final class CircleListFragmentSubcomponentImpl implements BaseFragmentModule_CircleListFragment.CircleListFragmentSubcomponent {
        private CircleListFragmentSubcomponentImpl(CircleListFragment circleListFragment) {
        }

        /**
         * Writes only ApiService.
         */
        private CircleListFragment injectCircleListFragment(CircleListFragment instance) {
            CircleListFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(CircleListFragment circleListFragment) {
            injectCircleListFragment(circleListFragment);
        }
    }

    // Null-checked creation of the EmergencyCallLogFragment subcomponent.
    private final class EmergencyCallLogFragmentSubcomponentFactory implements BaseFragmentModule_EmergencyCallLogFragmentInjector.EmergencyCallLogFragmentSubcomponent.Factory {
        @Override
        public BaseFragmentModule_EmergencyCallLogFragmentInjector.EmergencyCallLogFragmentSubcomponent create(EmergencyCallLogFragment emergencyCallLogFragment) {
            Preconditions.checkNotNull(emergencyCallLogFragment);
            return new EmergencyCallLogFragmentSubcomponentImpl(emergencyCallLogFragment);
        }
    }

    // Stateless subcomponent for EmergencyCallLogFragment.
    private final class EmergencyCallLogFragmentSubcomponentImpl implements BaseFragmentModule_EmergencyCallLogFragmentInjector.EmergencyCallLogFragmentSubcomponent {
        private EmergencyCallLogFragmentSubcomponentImpl(EmergencyCallLogFragment emergencyCallLogFragment) {
        }

        /**
         * Writes only the cached ApiService.
         */
        private EmergencyCallLogFragment injectEmergencyCallLogFragment(EmergencyCallLogFragment instance) {
            EmergencyCallLogFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(EmergencyCallLogFragment emergencyCallLogFragment) {
            injectEmergencyCallLogFragment(emergencyCallLogFragment);
        }
    }

    // Null-checked creation of the PublicEventsFragment subcomponent.
    private final class PublicEventsFragmentSubcomponentFactory implements BaseFragmentModule_PublicEventsFragmentInjector.PublicEventsFragmentSubcomponent.Factory {
        @Override
        public BaseFragmentModule_PublicEventsFragmentInjector.PublicEventsFragmentSubcomponent create(PublicEventsFragment publicEventsFragment) {
            Preconditions.checkNotNull(publicEventsFragment);
            return new PublicEventsFragmentSubcomponentImpl(publicEventsFragment);
        }
    }

    // Stateless subcomponent for PublicEventsFragment.
    private final class PublicEventsFragmentSubcomponentImpl implements BaseFragmentModule_PublicEventsFragmentInjector.PublicEventsFragmentSubcomponent {
        private PublicEventsFragmentSubcomponentImpl(PublicEventsFragment publicEventsFragment) {
        }

        /**
         * Writes only ApiService.
         */
        private PublicEventsFragment injectPublicEventsFragment(PublicEventsFragment instance) {
            PublicEventsFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(PublicEventsFragment publicEventsFragment) {
            injectPublicEventsFragment(publicEventsFragment);
        }
    }

    // Null-checked creation of the EmergencyCallRecvLogFragment subcomponent.
    private final class EmergencyCallRecvLogFragmentSubcomponentFactory implements BaseFragmentModule_EmergencyCallRecvLogFragmentInjector.EmergencyCallRecvLogFragmentSubcomponent.Factory {
        @Override
        public BaseFragmentModule_EmergencyCallRecvLogFragmentInjector.EmergencyCallRecvLogFragmentSubcomponent create(EmergencyCallRecvLogFragment emergencyCallRecvLogFragment) {
            Preconditions.checkNotNull(emergencyCallRecvLogFragment);
            return new EmergencyCallRecvLogFragmentSubcomponentImpl(emergencyCallRecvLogFragment);
        }
    }

    // Stateless subcomponent for EmergencyCallRecvLogFragment.
    private final class EmergencyCallRecvLogFragmentSubcomponentImpl implements BaseFragmentModule_EmergencyCallRecvLogFragmentInjector.EmergencyCallRecvLogFragmentSubcomponent {
        private EmergencyCallRecvLogFragmentSubcomponentImpl(EmergencyCallRecvLogFragment emergencyCallRecvLogFragment) {
        }

        /**
         * Writes only the shared ApiService.
         */
        private EmergencyCallRecvLogFragment injectEmergencyCallRecvLogFragment(EmergencyCallRecvLogFragment instance) {
            EmergencyCallRecvLogFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(EmergencyCallRecvLogFragment emergencyCallRecvLogFragment) {
            injectEmergencyCallRecvLogFragment(emergencyCallRecvLogFragment);
        }
    }

    // Null-checked creation of the WebViewFragment subcomponent.
    private final class WebViewFragmentSubcomponentFactory implements BaseFragmentModule_WebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
        @Override
        public BaseFragmentModule_WebViewFragmentInjector.WebViewFragmentSubcomponent create(WebViewFragment webViewFragment) {
            Preconditions.checkNotNull(webViewFragment);
            return new WebViewFragmentSubcomponentImpl(webViewFragment);
        }
    }

    // Stateless subcomponent whose inject has no body.
    private final class WebViewFragmentSubcomponentImpl implements BaseFragmentModule_WebViewFragmentInjector.WebViewFragmentSubcomponent {
        private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragment) {
        }

        /**
         * Sets nothing on WebViewFragment; the call just completes so the lookup is not treated as
         * a missing binding.
         */
        @Override
        public void inject(WebViewFragment webViewFragment) {
        }
    }

    // Null-checked creation of the UpdateService subcomponent, the only non-activity, non-fragment
    // entry in the map.
    private final class UpdateServiceSubcomponentFactory implements BaseServiceModule_UpdateServiceInjector.UpdateServiceSubcomponent.Factory {
        @Override
        public BaseServiceModule_UpdateServiceInjector.UpdateServiceSubcomponent create(UpdateService updateService) {
            Preconditions.checkNotNull(updateService);
            return new UpdateServiceSubcomponentImpl(updateService);
        }
    }

    // Stateless subcomponent for UpdateService.
    private final class UpdateServiceSubcomponentImpl implements BaseServiceModule_UpdateServiceInjector.UpdateServiceSubcomponent {
        private UpdateServiceSubcomponentImpl(UpdateService updateService) {
        }

        /**
         * Writes only ApiService. It is the same instance the activities and fragments receive,
         * because all of them read the one DoubleCheck provider of the enclosing component.
         */
        private UpdateService injectUpdateService(UpdateService instance) {
            UpdateService_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideApiServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(UpdateService updateService) {
            injectUpdateService(updateService);
        }
    }
}
