// Stand-in for Minecraft's chat packet.
package net.minecraft.unmapped;

public class C_47185453 {
    public final String message;

    public C_47185453(String message) {
        this.message = message;
    }
}
