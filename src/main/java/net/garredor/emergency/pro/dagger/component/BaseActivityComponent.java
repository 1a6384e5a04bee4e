package net.garredor.emergency.pro.dagger.component;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import net.garredor.emergency.pro.module.base.BaseActivity;

/**
 * 负责在 {@code BaseActivity} 中注入依赖项。{@link Subcomponent} 的类型使用 {@code SubComponent}
 * 而不是子组件，因为除了将绑定的实例公开给父组件外，子组件还将使用注入属于父组件的绑定实例。
 * <p>
 * 对于要注入的给定框架类型 ({@code Service}\{@code ContentProvider}\{@code Fragment}\{@code Activity})，
 * Dagger 添加了一种互操作抽象，称为 {@link dagger.android.AndroidInjector}。
 * 这是一个绑定到基本框架类型的子组件，需要实现一个实际的注入 {@code Component}。
 * <p>
 * 讽刺的是，AndroidInjector 需要一个与您的 Component 的目标类型相同的类型参数。另外，请记住，
 * 注入是在您的 {@code Activity} 实例上完成的，而不是注入 Component 实例。因此，
 * 您仍然可以简单地使用一个空抽象类作为实现，因为框架不需要了解您在子组件中提供的实例，因为它们已注入到您的类实例中。
 * <p>
 * 要获取 AndroidInjector 实现，您应该将 Activity 或 Fragment 定义包装在一个 Dagger Module
 * 里，该 Module 又是 AppComponent 的一部分。好处是，除了包含多个 AndroidInjector 以处理实际需要注入的类型之外，
 * 您还可以包含允许组件感知此类并注入此类的抽象绑定。A module that wraps an Activity and its respective AndroidInjector
 * <p>
 * 为实际映射到 Subcomponent 构功，AndroidSupportInjectionModule 必须包含在 AppComponent 中。
 * <p>
 * 现在，所需做的只是在 Activity 的生命周期中执行注入，而无需在其生命周期中的每个可能的方法中插入令人厌恶的代码段。
 * 在 onCreate() 方法调用之前，需要调用 AndroidInjection.inject(this);。
 */
@Subcomponent(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
})
public interface BaseActivityComponent extends AndroidInjector<BaseActivity> {

    /**
     * 使用 Factory 扩展 AndroidInjector.Factory 标签，以区分 Component 的 Builder，
     * 从而解决每次构建组件时都需要指定 BaseActivityComponent 作为泛型类型的情况。
     */
    @Subcomponent.Factory
    abstract class Builder implements AndroidInjector.Factory<BaseActivity> {

    }

}
