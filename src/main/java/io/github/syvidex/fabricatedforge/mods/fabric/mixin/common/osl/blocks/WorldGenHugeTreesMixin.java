/*
 * Rewrites every id-against-0 comparison in class_1237's generate to use the block table and the
 * osl-blocks isAir check. The mixin is applied only when osl-blocks is loaded.
 */
package io.github.syvidex.fabricatedforge.mods.fabric.mixin.common.osl.blocks;

import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1237;
import net.minecraft.class_197;
import net.ornithemc.conditionalmixin.annotations.Conditional;
import net.ornithemc.conditionalmixin.annotations.Mod;
import net.ornithemc.osl.blocks.api.block.BlockExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Without osl-blocks the class is not applied and the id comparisons stay as they are.
 */
@Conditional(modLoaded = @Mod("osl-blocks"))
@Mixin(class_1237.class)
public class WorldGenHugeTreesMixin {
    // Treats existing non-air blocks as occupied instead of comparing the id with 0
    @WrapOperation(method = "generate", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Expression("? != 0")
    private boolean forge$NonNull(int blockId, int right, Operation<Boolean> original) {
        // No ordinal is given, so every "!= 0" match in generate is wrapped. For example, a slot
        // that holds a block whose isAir returns true yields false, just as id 0 did.
        return class_197.field_492[blockId] != null && !((BlockExtension) class_197.field_492[blockId]).isAir();
    }

    // Treats missing and air-like blocks as empty instead of comparing the id with 0
    @WrapOperation(method = "generate", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Expression("? == 0")
    private boolean forge$Null(int blockId, int right, Operation<Boolean> original) {
        // Every "== 0" match is wrapped too. An empty slot or an air block yields true, and the
        // original comparison is never evaluated.
        return class_197.field_492[blockId] == null || ((BlockExtension) class_197.field_492[blockId]).isAir();
    }
}
