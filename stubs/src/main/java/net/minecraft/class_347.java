// Stand-in for Minecraft's game settings.
package net.minecraft;

import java.util.*;

public class class_347 {
    public final List<class_327> keyBindings = new ArrayList<>();
    public int reloads;

    public void method_865() {
        reloads++;
    }
}
