/*
 * Makes class_1248's generate decide emptiness through field_492 and the osl-blocks isAir check
 * instead of an id-equals-0 test. The mixin is applied only when osl-blocks is loaded.
 */
package io.github.syvidex.fabricatedforge.mods.fabric.mixin.common.osl.blocks;

import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1248;
import net.minecraft.class_197;
import net.ornithemc.conditionalmixin.annotations.Conditional;
import net.ornithemc.conditionalmixin.annotations.Mod;
import net.ornithemc.osl.blocks.api.block.BlockExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Without osl-blocks the class is not applied and the id comparison stays as it is.
 */
@Conditional(modLoaded = @Mod("osl-blocks"))
@Mixin(class_1248.class)
public class WorldGenTallGrassMixin {
    // Treats missing and air-like blocks as empty instead of comparing the id with 0
    @WrapOperation(method = "generate", at = @At("MIXINEXTRAS:EXPRESSION"))
    @Expression("? == 0")
    private boolean forge$Null(int blockId, int right, Operation<Boolean> original) {
        // A null entry short-circuits to true before the cast, so the cast to BlockExtension only
        // runs on registered blocks. The original operation is skipped entirely.
        return class_197.field_492[blockId] == null || ((BlockExtension) class_197.field_492[blockId]).isAir();
    }
}
