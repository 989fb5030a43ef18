// Stand-in for Minecraft's network handler.
package net.minecraft.unmapped;

public abstract class C_10918870 {
    public void m_37475711(C_96959155 packet) {
    }

    public void m_67083785(C_17555991 packet) {
    }
}
