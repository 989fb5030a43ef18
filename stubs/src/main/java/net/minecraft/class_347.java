// Stand-in for Minecraft's game settings: its key bindings, and how often its options were reloaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_347 {
    public final List<class_327> keyBindings = new ArrayList<>();
    public int reloads;

    public void method_865() {
        reloads++;
    }
}
