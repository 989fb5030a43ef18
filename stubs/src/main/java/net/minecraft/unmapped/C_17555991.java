// Stand-in for Minecraft's map data packet.
package net.minecraft.unmapped;

public class C_17555991 {
    public final int itemId;

    public C_17555991(int itemId) {
        this.itemId = itemId;
    }
}
