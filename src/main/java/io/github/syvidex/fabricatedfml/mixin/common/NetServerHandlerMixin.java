/*
 * Routes chat and custom-payload packets handled by the server-side network handler through
 * FMLNetworkHandler, and exposes this handler's player to it. By default every custom payload goes
 * to FML. handleVanilla250Packet sets a one-shot flag that lets the next payload reach the
 * original handler instead. Packet 131 handling is also delegated to FML.
 */
package io.github.syvidex.fabricatedfml.mixin.common;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import io.github.syvidex.fabricatedfml.extension.common.NetHandlerExtension;

import net.minecraft.unmapped.C_10918870;
import net.minecraft.unmapped.C_17555991;
import net.minecraft.unmapped.C_47185453;
import net.minecraft.unmapped.C_49202226;
import net.minecraft.unmapped.C_62989604;
import net.minecraft.unmapped.C_96959155;
import net.minecraft.unmapped.C_99660737;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(C_99660737.class)
public abstract class NetServerHandlerMixin extends C_10918870 implements NetHandlerExtension {
    @Shadow private C_49202226 f_49078788;
    /**
     * Passed to FML together with each custom payload routed by the wrapper below.
     */
    @Shadow public C_62989604 f_88877238;

    @Inject(method = "func_72481_a", at = @At("HEAD"))
    private void fml$handleChatMessage(C_47185453 p_72481_1_, CallbackInfo ci, @Local(argsOnly = true) LocalRef<C_47185453> ref) {
        // Swaps the incoming chat packet argument for the one FML returns, so the rest of the
        // original method works on FML's result.
        ref.set(FMLNetworkHandler.handleChatMessage(this, p_72481_1_));
    }

    /* When set, the next custom payload goes straight to the vanilla handler */
    private boolean handleVanilla250Packet = false;
    @WrapMethod(method = "func_72501_a")
    private void fml$handlePacket250Packet(C_96959155 p_72501_1_, Operation<Void> original) {
        if (handleVanilla250Packet) {
            // Clearing the flag before the original call limits the bypass to this single payload,
            // so later payloads go back to FML.
            handleVanilla250Packet = false;
            original.call(p_72501_1_);
        } else {
            FMLNetworkHandler.handlePacket250Packet(p_72501_1_, this.f_88877238, this);
        }
    }

    @Override
    public void handleVanilla250Packet(C_96959155 p_72501_1_) {
        // Arms the flag that the wrapped payload method checks, so the next payload it receives
        // skips FML and runs the original code.
        this.handleVanilla250Packet = true;
        this.m_37475711(p_72501_1_);
    }

    @Override
    public void m_67083785(C_17555991 packet) {
        FMLNetworkHandler.handlePacket131Packet(this, packet);
    }

    @Override
    public C_49202226 getPlayer() {
        return this.f_49078788;
    }
}
