/*
 * Registers member injection for each listed activity. Dagger turns every
 * @ContributesAndroidInjector method into a small subcomponent for the returned activity type,
 * plus an entry keyed by that class in the injector-factory map held by AppComponent's Android
 * injection modules; BaseActivityModule_AnswerDetailActivityInjector shows this for one case. When
 * an activity calls AndroidInjection.inject(this), its class is looked up in that map, and the
 * matching subcomponent fills the activity's @Inject fields from AppModule's bindings. The
 * subcomponents attribute also attaches BaseActivityComponent under whichever component installs
 * this module.
 */
package net.garredor.emergency.pro.dagger.module;

import dagger.android.ContributesAndroidInjector;

import net.garredor.emergency.pro.dagger.component.BaseActivityComponent;
import net.garredor.emergency.pro.module.base.FeedbackActivity;
import net.garredor.emergency.pro.module.base.GalleryActivity;
import net.garredor.emergency.pro.module.base.GuideActivity;
import net.garredor.emergency.pro.module.base.H5Activity;
import net.garredor.emergency.pro.module.base.LauncherActivity;
import net.garredor.emergency.pro.module.base.LoginActivity;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.module.base.ProfileActivity;
import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity;
import net.garredor.emergency.pro.module.base.Upgrade2FamilyActivity;
import net.garredor.emergency.pro.module.base.VideoPlayerActivity;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EditAddressActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallLogCommentActivity;
import net.garredor.emergency.pro.module.jiuhuquan.JiuHuQuanMapActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeInvestActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeLearnActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceResultActivity;
import net.garredor.emergency.pro.module.search.AnswerDetailActivity;
import net.garredor.emergency.pro.module.search.FullTextSearchActivity;
import net.garredor.emergency.pro.module.wode.BindPhoneActivity;
import net.garredor.emergency.pro.module.wode.ChangePwdActivity;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;
import net.garredor.emergency.pro.module.wode.FavoriteAddressActivity;
import net.garredor.emergency.pro.module.wode.IamSaverActivity;
import net.garredor.emergency.pro.module.wode.MyCommentsActivity;
import net.garredor.emergency.pro.module.wode.MyDownloadActivity;
import net.garredor.emergency.pro.module.wode.MyFavoriteActivity;
import net.garredor.emergency.pro.module.wode.MyPushStateActivity;
import net.garredor.emergency.pro.module.wode.PublicEventsActivity;
import net.garredor.emergency.pro.module.wode.SaverInfoActivity;
import net.garredor.emergency.pro.module.wode.SaverRequestActivity;
import net.garredor.emergency.pro.module.zixun.DangerCircleActivity;
import net.garredor.emergency.pro.module.zixun.DangerCircleCreatActivity;
import net.garredor.emergency.pro.module.zixun.DynamicCircleActivity;
import net.garredor.emergency.pro.module.zixun.DynamicCircleCreatActivity;
import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity;

/**
 * 模块作为 {@link dagger.Component} 的构造块。框架会协调构建 Component 所需的每个模块，
 * 但是，模块是有足够的功能来支持使用实例进行构建。
 * <p>
 * 为实际映射到 Subcomponent 构功，AndroidSupportInjectionModule 必须包含在 AppComponent 中。
 * <p>
 * 现在，所需做的只是在 Activity 的生命周期中执行注入，而无需在其生命周期中的每个可能的方法中插入令人厌恶的代码段。
 * 在 onCreate() 方法调用之前，需要调用 AndroidInjection.inject(this);。
 * <p>
 * 此模块主要用于实现子组件的关键点，其中包含实际的 AndroidInjector<I> 映射。这意味着对于每个需要维护实例字段的框架类型，
 * 都必须将类作为映射键进行添加。为此，请创建一个新的 IntoMap<Activity_or_Fragment, BaseActivityComponent.Builder> 绑定，
 * 以便 Dagger 能够解决 InjectorFactory 标识符与实际绑定的映射的 Component 的映射。
 * 使用 {@link ContributesAndroidInjector} 注释模块方法以生成 AndroidInjector。这意味着，
 * 可以为每个活动放置一个模块，其中包含一个绑定类，并将 Module 声明为 BaseActivityComponent 的一部分。
 */
@dagger.Module(subcomponents = BaseActivityComponent.class)
public abstract class BaseActivityModule {

    /**
     * These methods are never called and their names do not matter; only the return type forms the
     * map key. If an activity is left out, its inject call finds no factory and fails at runtime.
     */
    @ContributesAndroidInjector
    abstract LauncherActivity launcherActivityInjector();

    @ContributesAndroidInjector
    abstract GuideActivity guideActivityInjector();

    /**
     * No modules or scope are given, so each injector sees only the parent's bindings and keeps no
     * per-activity singletons.
     */
    @ContributesAndroidInjector
    abstract MainActivity mainActivityInjector();

    @ContributesAndroidInjector
    abstract ProfileActivity profileActivityInjector();

    @ContributesAndroidInjector
    abstract LoginActivity loginActivityInjector();

    @ContributesAndroidInjector
    abstract FeedbackActivity feedbackActivityInjector();

    @ContributesAndroidInjector
    abstract Upgrade2FamilyActivity upgrade2FamilyActivityInjector();

    @ContributesAndroidInjector
    abstract Upgrade2CallServiceActivity upgrade2CallServiceActivityInjector();

    @ContributesAndroidInjector
    abstract H5Activity h5ActivityInjector();

    /**
     * Entry order is free because map keys carry no order, so activities from base and from the
     * other packages can sit anywhere in the list.
     */
    @ContributesAndroidInjector
    abstract ZiXunDetailActivity ziXunDetailActivityInjector();

    @ContributesAndroidInjector
    abstract VideoDetailActivity videoDetailActivityInjector();

    /**
     * Each type may appear only once: a second method returning the same class would put a
     * duplicate key into the map, and Dagger rejects the graph.
     */
    @ContributesAndroidInjector
    abstract EditAddressActivity editAddressActivityInjector();

    @ContributesAndroidInjector
    abstract EmergencyCallActivity emergencyCallActivityInjector();

    @ContributesAndroidInjector
    abstract EmergencyCallLogActivity emergencyCallLogActivityInjector();

    @ContributesAndroidInjector
    abstract EmergencyCallLogCommentActivity emergencyCallLogCommentActivityInjector();

    /**
     * Each AndroidInjection.inject call makes the factory create a new subcomponent, so every
     * activity instance gets its own injector object.
     */
    @ContributesAndroidInjector
    abstract SaverInfoActivity saverInfoActivityInjector();

    @ContributesAndroidInjector
    abstract SaverRequestActivity saverRequestActivityInjector();

    @ContributesAndroidInjector
    abstract FavoriteAddressActivity favoriteAddressActivityInjector();

    @ContributesAndroidInjector
    abstract IamSaverActivity iamSaverActivityInjector();

    @ContributesAndroidInjector
    abstract MyCommentsActivity myCommentsActivityInjector();

    @ContributesAndroidInjector
    abstract MyDownloadActivity myDownloadActivityInjector();

    @ContributesAndroidInjector
    abstract EmergencyCallRecvActivity emergencyCallRecvActivityInjector();

    @ContributesAndroidInjector
    abstract PublicEventsActivity publicEventsActivityInjector();

    @ContributesAndroidInjector
    abstract BindPhoneActivity bindPhoneActivityInjector();

    @ContributesAndroidInjector
    abstract ChangePwdActivity changePwdActivityInjector();

    /**
     * Every injected type must be bound in AppComponent's modules; a field of a type that is bound
     * nowhere fails the Dagger build rather than the run.
     */
    @ContributesAndroidInjector
    abstract FullTextSearchActivity fullTextSearchActivityInjector();

    @ContributesAndroidInjector
    abstract AnswerDetailActivity answerDetailActivityInjector();

    /**
     * An activity listed here still needs AndroidInjection.inject(this), or a Dagger base class,
     * in its own code; registering it alone fills nothing.
     */
    @ContributesAndroidInjector
    abstract KnowledgeLearnActivity knowledgeLearnActivityInjector();

    @ContributesAndroidInjector
    abstract KnowledgeInvestActivity knowledgeInvestActivityInjector();

    @ContributesAndroidInjector
    abstract KnowledgeRaceActivity knowledgeRaceActivityInjector();

    @ContributesAndroidInjector
    abstract KnowledgeRaceResultActivity knowledgeRaceResultActivityInjector();

    /**
     * VideoPlayerActivity comes from module.base but sits apart from the other base entries; its
     * position has no effect.
     */
    @ContributesAndroidInjector
    abstract VideoPlayerActivity videoPlayerActivityInjector();

    @ContributesAndroidInjector
    abstract JiuHuQuanMapActivity jiuHuQuanMapActivityInjector();

    @ContributesAndroidInjector
    abstract MyFavoriteActivity myFavoriteActivityInjector();

    /**
     * These four circle entries use plain method names without the Injector suffix; since names
     * are ignored, this changes nothing.
     */
    @ContributesAndroidInjector
    abstract DynamicCircleActivity dynamicCircleActivity();

    @ContributesAndroidInjector
    abstract DynamicCircleCreatActivity dynamicCircleCreatActivity();

    @ContributesAndroidInjector
    abstract DangerCircleActivity dangerCircleActivity();

    @ContributesAndroidInjector
    abstract DangerCircleCreatActivity dangerCircleCreatActivity();

    /**
     * To add an activity, add one abstract method here that returns its class.
     */
    @ContributesAndroidInjector
    abstract MyPushStateActivity myPushStateActivityInjector();

    /**
     * The module is abstract because it holds only these declarations, and Dagger never
     * instantiates it.
     */
    @ContributesAndroidInjector
    abstract GalleryActivity galleryActivity();
}
