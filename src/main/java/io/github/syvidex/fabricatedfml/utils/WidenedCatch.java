/*
 * Runtime method annotation that records a from/to pair of strings and an optional modid, which
 * defaults to empty; it can repeat on one method.
 */
package io.github.syvidex.fabricatedfml.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(WidenedCatch.List.class)
public @interface WidenedCatch {
    String from();

    String to();

    String modid() default "";

    /**
     * Java uses this container to hold several WidenedCatch annotations placed on the same method.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    @interface List {
        WidenedCatch[] value();
    }
}
