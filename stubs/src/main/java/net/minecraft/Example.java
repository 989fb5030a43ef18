// Stand-in for the game: once the agent has loaded the mod, it passes once through each path that the mixins change and prints what came out.
package net.minecraft;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.FMLNetworkHandler;

import io.github.syvidex.fabricatedforge.mods.fabric.mixin.client.GuiAccessor;

import net.minecraft.unmapped.C_47185453;
import net.minecraft.unmapped.C_49202226;
import net.minecraft.unmapped.C_62989604;
import net.minecraft.unmapped.C_96959155;
import net.minecraft.unmapped.C_99660737;
import net.ornithemc.osl.keybinds.api.KeybindRegistry;

public class Example {
    public static void main(String[] args) {
        FMLNetworkHandler.CHAT_LISTENERS.add((handler, chat) -> new C_47185453(chat.message + ", says FML"));
        FMLNetworkHandler.CHANNELS.put("example", (payload, player) -> System.out.println("payload on example reached the mod from " + player.name));
        C_99660737 handler = new C_99660737(new C_62989604(), new C_49202226("Steve"));
        handler.func_72481_a(new C_47185453("hello"));
        System.out.println("chat broadcast: " + handler.chat);
        handler.m_37475711(new C_96959155("example", new byte[0]));
        handler.m_37475711(new C_96959155("MC|Other", new byte[0]));
        System.out.println("payloads vanilla handled: " + handler.payloads.size() + ", on " + handler.payloads.get(0).channel);

        Loader.instance().activeModContainer = () -> "examplemod";
        KeyBindingRegistry.registerKeyBinding(new KeyBindingRegistry.KeyHandler(new class_327("key.example")));
        class_347 settings = new class_347();
        KeyBindingRegistry.instance().uploadKeyBindingsToGame(settings);
        KeybindRegistry.KEYBINDS.forEach((keybind, modId) -> System.out.println("key binding " + keybind.name + " registered for " + modId));
        System.out.println("options reloaded " + settings.reloads + " time(s)");

        new class_197(100, true);
        World world = new World();
        world.setBlockId(0, 64, 0, 100);
        System.out.println("tall grass over an air-like block: " + new class_1248().generate(world, 0, 64, 0) + ", block now " + world.getBlockId(0, 64, 0));

        class_372 gui = new class_372();
        ((GuiAccessor) gui).callDrawHorizontalLine(2, 10, 5, 0xFFFFFF);
        System.out.println("line drawn: " + gui.filled);
    }
}
