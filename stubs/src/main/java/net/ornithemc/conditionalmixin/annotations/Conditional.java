// Stand-in for conditional-mixin's annotation: the mods a mixin needs.
package net.ornithemc.conditionalmixin.annotations;

public @interface Conditional {
    Mod[] modLoaded();
}
