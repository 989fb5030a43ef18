// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_327 {
    public final String name;

    public class_327(String name) {
        this.name = name;
    }
}
