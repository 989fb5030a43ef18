// Stand-in for Minecraft's block, with OSL's BlockExtension as OSL's block mixin adds it.
package net.minecraft;

import net.ornithemc.osl.blocks.api.block.BlockExtension;

public class class_197 implements BlockExtension {
    public static final class_197[] field_492 = new class_197[256];
    private final boolean air;

    public class_197(int id, boolean air) {
        this.air = air;
        field_492[id] = this;
    }

    @Override
    public boolean isAir() {
        return air;
    }
}
