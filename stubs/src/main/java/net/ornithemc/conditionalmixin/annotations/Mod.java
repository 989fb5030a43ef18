// Stand-in for conditional-mixin's annotation: a mod id and the versions allowed.
package net.ornithemc.conditionalmixin.annotations;

public @interface Mod {
    String value();

    String version() default "";
}
