package io.github.syvidex.fabricatedfml.extension.common;

import net.minecraft.unmapped.C_49202226;
import net.minecraft.unmapped.C_96959155;

/**
 * The player, and a way back to vanilla for a payload no mod handles.
 */
public interface NetHandlerExtension {
    void handleVanilla250Packet(C_96959155 p_72501_1_);

    C_49202226 getPlayer();
}
