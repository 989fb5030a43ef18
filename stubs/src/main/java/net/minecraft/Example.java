// Stand-in for the game: passes once through each path that the mixins change.
package net.minecraft;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.FMLNetworkHandler;

import io.github.syvidex.fabricatedforge.mods.fabric.mixin.client.GuiAccessor;

import net.minecraft.unmapped.*;
import net.ornithemc.osl.keybinds.api.KeybindRegistry;

public class Example {
    public static void main(String[] args) {
        FMLNetworkHandler.CHAT_LISTENERS.add((handler, chat) -> new C_47185453(chat.message + ", says FML"));
        FMLNetworkHandler.CHANNELS.put("mod", (payload, player) -> System.out.println("mod: payload from " + player.name));
        C_99660737 handler = new C_99660737(new C_62989604(), new C_49202226("Steve"));
        handler.func_72481_a(new C_47185453("hello"));
        handler.m_37475711(new C_96959155("mod"));
        handler.m_37475711(new C_96959155("other"));
        System.out.println("vanilla: " + handler.chat + ", payload on " + handler.payloads.get(0).channel);

        Loader.instance().activeModContainer = () -> "examplemod";
        KeyBindingRegistry.registerKeyBinding(new KeyBindingRegistry.KeyHandler(new class_327("key.example")));
        KeyBindingRegistry.instance().uploadKeyBindingsToGame(new class_347());
        KeybindRegistry.KEYBINDS.forEach((keybind, modId) -> System.out.println("OSL: " + keybind.name + " of " + modId));

        new class_197(100, true);
        World world = new World();
        world.setBlockId(0, 64, 0, 100);
        new class_1248().generate(world, 0, 64, 0);
        System.out.println("tall grass over an air-like block: " + world.getBlockId(0, 64, 0));

        class_372 gui = new class_372();
        ((GuiAccessor) gui).callDrawHorizontalLine(2, 10, 5, 0xFFFFFF);
        System.out.println("line: " + gui.filled);
    }
}
