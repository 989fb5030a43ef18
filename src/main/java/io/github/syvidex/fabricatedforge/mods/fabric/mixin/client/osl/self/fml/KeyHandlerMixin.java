/*
 * Records on each FML key handler the id of the mod that is active when the handler is
 * constructed, and returns it through KeyHandlerAccessor.
 */
package io.github.syvidex.fabricatedforge.mods.fabric.mixin.client.osl.self.fml;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.Loader;

import io.github.syvidex.fabricatedforge.mods.fabric.compat.osl.KeyHandlerAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(KeyBindingRegistry.KeyHandler.class)
public class KeyHandlerMixin implements KeyHandlerAccessor {
    /**
     * This runs as a field initializer, so the id is taken once, during each KeyHandler
     * constructor. If activeModContainer() returns null then, construction throws
     * NullPointerException.
     */
    private String modId = Loader.instance().activeModContainer().getModId();

    @Override
    public String getModId() {
        return this.modId;
    }
}
