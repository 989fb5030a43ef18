// Stand-in for Minecraft's network manager.
package net.minecraft.unmapped;

public class C_62989604 {
}
