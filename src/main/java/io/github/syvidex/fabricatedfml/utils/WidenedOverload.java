/*
 * Runtime method annotation that carries a name and a desc string; unlike its sibling annotations
 * it is not repeatable, so a method takes at most one.
 */
package io.github.syvidex.fabricatedfml.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface WidenedOverload {
    String name();
    String desc();
}
