// Stand-in for Minecraft's player.
package net.minecraft.unmapped;

public class C_49202226 {
    public final String name;

    public C_49202226(String name) {
        this.name = name;
    }
}
