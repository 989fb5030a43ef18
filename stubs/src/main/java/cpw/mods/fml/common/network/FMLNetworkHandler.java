// Stand-in for FML's network handler, with the listeners and handlers mods register.
package cpw.mods.fml.common.network;

import io.github.syvidex.fabricatedfml.extension.common.NetHandlerExtension;

import java.util.*;
import java.util.function.*;

import net.minecraft.unmapped.*;

/**
 * Mods register here by adding to these public static collections, where FML has them register
 * through its NetworkRegistry.
 */
public class FMLNetworkHandler {
    public static final List<BiFunction<C_10918870, C_47185453, C_47185453>> CHAT_LISTENERS = new ArrayList<>();
    public static final Map<String, BiConsumer<C_96959155, C_49202226>> CHANNELS = new HashMap<>();
    public static final List<BiConsumer<C_17555991, C_49202226>> MAP_DATA_HANDLERS = new ArrayList<>();

    public static C_47185453 handleChatMessage(C_10918870 handler, C_47185453 chat) {
        for (BiFunction<C_10918870, C_47185453, C_47185453> listener : CHAT_LISTENERS) {
            chat = listener.apply(handler, chat);
        }
        return chat;
    }

    public static void handlePacket250Packet(C_96959155 packet, C_62989604 network, C_10918870 handler) {
        BiConsumer<C_96959155, C_49202226> mod = CHANNELS.get(packet.channel);
        if (mod == null) {
            ((NetHandlerExtension) handler).handleVanilla250Packet(packet);
        } else {
            mod.accept(packet, ((NetHandlerExtension) handler).getPlayer());
        }
    }

    public static void handlePacket131Packet(C_10918870 handler, C_17555991 packet) {
        for (BiConsumer<C_17555991, C_49202226> mod : MAP_DATA_HANDLERS) {
            mod.accept(packet, ((NetHandlerExtension) handler).getPlayer());
        }
    }
}
