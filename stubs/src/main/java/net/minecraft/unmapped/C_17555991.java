// Stand-in for Minecraft's map data packet.
package net.minecraft.unmapped;

public class C_17555991 {
}
