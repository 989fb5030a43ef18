// Stand-in for Minecraft's custom payload packet.
package net.minecraft.unmapped;

public class C_96959155 {
    public final String channel;

    public C_96959155(String channel) {
        this.channel = channel;
    }
}
