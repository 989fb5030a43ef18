/*
 * Replaces FML's key-binding upload with registration through the OSL keybind API, and is applied
 * only when osl-keybinds 0.3.0 or newer is loaded. The key handlers held by the registry are
 * walked, and each binding is registered under the mod id the handler reports through
 * KeyHandlerAccessor. After that, method_865 runs on the supplied settings object.
 */
package io.github.syvidex.fabricatedforge.mods.fabric.mixin.client.osl.self.fml;

import cpw.mods.fml.client.registry.KeyBindingRegistry;

import io.github.syvidex.fabricatedforge.mods.fabric.compat.osl.KeyHandlerAccessor;

import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_327;
import net.minecraft.class_347;
import net.ornithemc.conditionalmixin.annotations.Conditional;
import net.ornithemc.conditionalmixin.annotations.Mod;
import net.ornithemc.osl.keybinds.api.KeybindRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Conditional(modLoaded = @Mod(value = "osl-keybinds", version = ">=0.3.0-"))
@Environment(EnvType.CLIENT)
@Mixin(KeyBindingRegistry.class)
public class KeyBindingRegistryMixin {
    /**
     * The registry's own handler set; the overwrite reads it and does not change it.
     */
    @Shadow
    private Set<KeyBindingRegistry.KeyHandler> keyHandlers;

    /**
     * @reason register kb to KeybindRegistry to take effect
     */
    @Overwrite
    public void uploadKeyBindingsToGame(class_347 settings) {
        for (KeyBindingRegistry.KeyHandler key : this.keyHandlers) {
            for (class_327 kb : key.getKeyBindings()) {
                // The cast requires every handler to also implement KeyHandlerAccessor, so
                // registering a handler without it throws ClassCastException here.
                KeybindRegistry.register(kb, ((KeyHandlerAccessor) key).getModId());
            }
        }
        // Runs once, after all bindings are registered, and still runs when there are no handlers.
        settings.method_865();
    }
}
