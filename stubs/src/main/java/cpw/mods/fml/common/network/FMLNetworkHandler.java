// Stand-in for FML's network handler, with what mods register: chat listeners, channel and map-data handlers.
package cpw.mods.fml.common.network;

import io.github.syvidex.fabricatedfml.extension.common.NetHandlerExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.unmapped.C_10918870;
import net.minecraft.unmapped.C_17555991;
import net.minecraft.unmapped.C_47185453;
import net.minecraft.unmapped.C_49202226;
import net.minecraft.unmapped.C_62989604;
import net.minecraft.unmapped.C_96959155;

public class FMLNetworkHandler {
    public static final List<BiFunction<C_10918870, C_47185453, C_47185453>> CHAT_LISTENERS = new ArrayList<>();
    public static final Map<String, BiConsumer<C_96959155, C_49202226>> CHANNELS = new HashMap<>();
    public static final Map<Integer, BiConsumer<C_17555991, C_49202226>> MAP_DATA_HANDLERS = new HashMap<>();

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
        BiConsumer<C_17555991, C_49202226> mod = MAP_DATA_HANDLERS.get(packet.itemId);
        if (mod != null) {
            mod.accept(packet, ((NetHandlerExtension) handler).getPlayer());
        }
    }
}
