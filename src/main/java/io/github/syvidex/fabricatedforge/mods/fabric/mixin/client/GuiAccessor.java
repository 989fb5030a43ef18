/*
 * Mixin accessor that exposes the horizontal-line drawing method of class_372, so other code can
 * call it by casting an instance to this interface.
 */
package io.github.syvidex.fabricatedforge.mods.fabric.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_372;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_372.class)
public interface GuiAccessor {
    /**
     * Invoker bound by name to drawHorizontalLine; calling it runs that method with the given x
     * range, row and colour.
     */
    @Invoker("drawHorizontalLine")
    void callDrawHorizontalLine(int startX, int endX, int y, int color);
}
