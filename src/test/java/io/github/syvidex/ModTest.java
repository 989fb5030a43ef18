/*
 * Checks that chat, custom payloads and map data pass through FMLNetworkHandler's static
 * listeners, and that key handlers reach OSL's KeybindRegistry under the mod active when they were
 * built. It also checks that world features treat air-like and unregistered block ids as empty,
 * and that GuiAccessor reaches the Gui's own draw method. These assertions hold only once the game
 * classes route through FML and OSL, because their own bodies do none of this. The registries are
 * static and never cleared, so anything one test adds stays for later tests in the run.
 */
package io.github.syvidex;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.FMLNetworkHandler;

import io.github.syvidex.fabricatedfml.utils.*;
import io.github.syvidex.fabricatedforge.mods.fabric.mixin.client.GuiAccessor;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraft.*;
import net.minecraft.unmapped.*;
import net.ornithemc.osl.keybinds.api.KeybindRegistry;

import org.junit.Test;

public class ModTest {
    private static final int STONE = 1;
    private static final int AIR_LIKE = 2;
    private static final int NO_BLOCK = 3;

    private interface Feature {
        boolean generate(World world, int x, int y, int z);
    }

    static {
        // Runs before any test: id 1 becomes an ordinary block and id 2 an air-like one in the
        // shared block table. Id 3 gets no block, so field_492[3] stays null.
        new class_197(STONE, false);
        new class_197(AIR_LIKE, true);
    }

    @Test
    public void fmlSeesChatPayloadsAndMapDataFirst() {
        C_49202226 player = new C_49202226("Steve");
        C_99660737 handler = new C_99660737(new C_62989604(), player);
        List<Object> modReceived = new ArrayList<>();
        // The packet the listener returns replaces the original, so the handler records HI rather
        // than hi, which shows the listener ran first.
        FMLNetworkHandler.CHAT_LISTENERS.add((netHandler, chat) -> new C_47185453(chat.message.toUpperCase()));
        handler.func_72481_a(new C_47185453("hi"));
        assertEquals(asList("<Steve> HI"), handler.chat);

        FMLNetworkHandler.CHANNELS.put("mod", (payload, sender) -> modReceived.add(sender));
        C_96959155 unregistered = new C_96959155("other");
        handler.m_37475711(new C_96959155("mod"));
        // No channel named other is registered, so this packet falls back to the handler's
        // payloads list, while both mod packets reach the mod together with the handler's player.
        handler.m_37475711(unregistered);
        handler.m_37475711(new C_96959155("mod"));
        assertEquals(asList(player, player), modReceived);
        assertEquals(asList(unregistered), handler.payloads);

        FMLNetworkHandler.MAP_DATA_HANDLERS.add((packet, sender) -> modReceived.add(packet));
        C_17555991 packet = new C_17555991();
        // C_99660737 keeps the empty map data method of its base class, so this packet can reach
        // the list only through the FML map data handlers.
        handler.m_67083785(packet);
        assertEquals(asList(player, player, packet), modReceived);
    }

    @Test
    public void keyBindingsRegisterWithOslUnderTheirModIds() {
        class_327 jump = new class_327("key.jump");
        class_327 map = new class_327("key.map");
        // Each handler reads the id when it is built, so switching the container between the two
        // constructions gives each binding its own mod id.
        Loader.instance().activeModContainer = () -> "moda";
        KeyBindingRegistry.registerKeyBinding(new KeyBindingRegistry.KeyHandler(jump));
        Loader.instance().activeModContainer = () -> "modb";
        KeyBindingRegistry.registerKeyBinding(new KeyBindingRegistry.KeyHandler(map));
        class_347 settings = new class_347();
        KeyBindingRegistry.instance().uploadKeyBindingsToGame(settings);
        assertEquals("moda", KeybindRegistry.KEYBINDS.get(jump));
        assertEquals("modb", KeybindRegistry.KEYBINDS.get(map));
        // One reload, because the settings are reloaded once after the loop over all handlers.
        assertEquals(1, settings.reloads);
    }

    private static World column(int id) {
        World world = new World();
        for (int y = 0; y < 10; y++) {
            world.setBlockId(0, y, 0, id);
        }
        return world;
    }

    @Test
    public void featuresPlaceOverAirLikeAndMissingBlocks() {
        Feature[] features = {new class_1225()::generate, new class_1221()::generate, new class_1237()::generate,
                new class_1230()::generate, new class_1248()::generate};
        // The expected id at the origin for each feature, in the same order. Each run builds a
        // fresh column, so blocks placed by one feature never reach the next.
        int[] placed = {32, 17, 17, 17, 31};
        for (int id : new int[] {AIR_LIKE, NO_BLOCK}) {
            for (int i = 0; i < features.length; i++) {
                World world = column(id);
                features[i].generate(world, 0, 0, 0);
                assertEquals(placed[i], world.getBlockId(0, 0, 0));
            }
        }
    }

    @Test
    public void treesStopAtAnOrdinaryBlock() {
        World world = column(AIR_LIKE);
        // Stone at y=3 is not air, and both features scan upward from y=0 past that height (5 and
        // 10 cells), so both refuse to generate.
        world.setBlockId(0, 3, 0, STONE);
        assertFalse(new class_1221().generate(world, 0, 0, 0));
        assertFalse(new class_1237().generate(world, 0, 0, 0));
    }

    @Test
    public void guiAccessorDrawsWithTheGuisOwnMethod() {
        class_372 gui = new class_372();
        ((GuiAccessor) gui).callDrawHorizontalLine(2, 10, 5, 0xFF0000);
        // The far corner is endX+1 and y+1 (10+1=11, 5+1=6), and 0xFF0000 prints as ff0000.
        assertEquals(asList("2,5 to 11,6 #ff0000"), gui.filled);
    }

    @WidenedCatch(from = "a", to = "b")
    @WidenedCatch(from = "c", to = "d")
    @WidenedOverload(name = "widened", desc = "()V")
    public void widened() {
    }

    @Test
    public void widenedAnnotationsAreReadBackByReflection() throws Exception {
        Method method = getClass().getMethod("widened");
        // getAnnotationsByType returns the two repeated WidenedCatch entries in declaration order,
        // so index 1 is the c-to-d one.
        assertEquals("d", method.getAnnotationsByType(WidenedCatch.class)[1].to());
        assertEquals("()V", method.getAnnotation(WidenedOverload.class).desc());
    }
}
