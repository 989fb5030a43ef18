// Stand-in for FML's key binding registry.
package cpw.mods.fml.client.registry;

import java.util.*;

import net.minecraft.*;

public class KeyBindingRegistry {
    private static final KeyBindingRegistry INSTANCE = new KeyBindingRegistry();
    private Set<KeyHandler> keyHandlers = new LinkedHashSet<>();

    public static KeyBindingRegistry instance() {
        return INSTANCE;
    }

    public static void registerKeyBinding(KeyHandler handler) {
        INSTANCE.keyHandlers.add(handler);
    }

    public void uploadKeyBindingsToGame(class_347 settings) {
        for (KeyHandler handler : keyHandlers) {
            settings.keyBindings.addAll(Arrays.asList(handler.getKeyBindings()));
        }
        settings.method_865();
    }

    /**
     * Here this is a concrete holder of bindings only, unlike FML's abstract KeyHandler, which
     * mods subclass for key callbacks.
     */
    public static class KeyHandler {
        private final class_327[] keyBindings;

        public KeyHandler(class_327... keyBindings) {
            this.keyBindings = keyBindings;
        }

        public class_327[] getKeyBindings() {
            return keyBindings;
        }
    }
}
