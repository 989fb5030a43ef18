// Stand-in for Minecraft's server network handler, keeping the chat and payloads it handles.
package net.minecraft.unmapped;

import java.util.*;

public class C_99660737 extends C_10918870 {
    private C_49202226 f_49078788;
    public C_62989604 f_88877238;
    public final List<String> chat = new ArrayList<>();
    public final List<C_96959155> payloads = new ArrayList<>();

    public C_99660737(C_62989604 networkManager, C_49202226 player) {
        this.f_88877238 = networkManager;
        this.f_49078788 = player;
    }

    /**
     * This only records the line, while Minecraft's server chat handler also validates the message
     * and broadcasts it.
     */
    public void func_72481_a(C_47185453 packet) {
        chat.add("<" + f_49078788.name + "> " + packet.message);
    }

    @Override
    public void m_37475711(C_96959155 packet) {
        func_72501_a(packet);
    }

    public void func_72501_a(C_96959155 packet) {
        payloads.add(packet);
    }
}
