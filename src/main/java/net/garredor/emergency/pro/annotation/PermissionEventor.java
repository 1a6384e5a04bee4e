/*
 * Runtime-retained marker for a class or method, carrying one boolean that is true unless set, so
 * reflection can read it while the app runs.
 */
package net.garredor.emergency.pro.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PermissionEventor {
    /**
     * 是否是事件主管
     */
    boolean value() default true;
}
