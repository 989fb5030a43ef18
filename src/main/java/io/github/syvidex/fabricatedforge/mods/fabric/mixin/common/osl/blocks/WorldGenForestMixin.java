/*
 * Rewrites the block-id checks against 0 in class_1221's generate, using field_492 and the
 * osl-blocks isAir flag. The mixin is applied only when osl-blocks is loaded. The two wrappers
 * give opposite answers for the same id, so a slot is either occupied or empty and never both.
 */
package io.github.syvidex.fabricatedforge.mods.fabric.mixin.common.osl.blocks;

import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1221;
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
@Mixin(class_1221.class)
public class WorldGenForestMixin {
    // Treats existing non-air blocks as occupied instead of comparing the id with 0
    @WrapOperation(method = "generate", at = @At(value = "MIXINEXTRAS:EXPRESSION", ordinal = 0))
    @Expression("? != 0")
    private boolean forge$NonNull(int blockId, int right, Operation<Boolean> original) {
        // ordinal 0 limits this to the first "!= 0" match in generate, and later matches keep the
        // plain id test. An id is occupied only if its slot is non-null and the block is not air.
        return class_197.field_492[blockId] != null && !((BlockExtension) class_197.field_492[blockId]).isAir();
    }

    // Treats missing and air-like blocks as empty instead of comparing the id with 0
    @WrapOperation(method = "generate", at = @At(value = "MIXINEXTRAS:EXPRESSION", ordinal = 0))
    @Expression("? == 0")
    private boolean forge$Null(int blockId, int right, Operation<Boolean> original) {
        // ordinal 0 also applies here, so only the first "== 0" comparison is wrapped.
        return class_197.field_492[blockId] == null || ((BlockExtension) class_197.field_492[blockId]).isAir();
    }
}
