// Stand-in for OSL keybinds' registry: each binding registered, under its mod id.
package net.ornithemc.osl.keybinds.api;

import java.util.*;

import net.minecraft.class_327;

public class KeybindRegistry {
    public static final Map<class_327, String> KEYBINDS = new LinkedHashMap<>();

    public static void register(class_327 keybind, String modId) {
        KEYBINDS.put(keybind, modId);
    }
}
