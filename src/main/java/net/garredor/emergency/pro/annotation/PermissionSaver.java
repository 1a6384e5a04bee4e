/*
 * Tags a type or method with a boolean flag, true by default; RUNTIME retention keeps it in class
 * files and visible to reflection at run time.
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
public @interface PermissionSaver {
    /**
     * 需要是否是救援者
     */
    boolean value() default true;
}
