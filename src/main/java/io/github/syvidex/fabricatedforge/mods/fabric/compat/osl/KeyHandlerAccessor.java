package io.github.syvidex.fabricatedforge.mods.fabric.compat.osl;

/**
 * The id of the mod that created an FML key handler.
 */
public interface KeyHandlerAccessor {
    String getModId();
}
