// Stand-in for Minecraft's huge trees feature: a trunk, unless a block stands in its column.
package net.minecraft;

public class class_1237 {
    public boolean generate(World world, int x, int y, int z) {
        for (int dy = 0; dy < 10; dy++) {
            if (world.getBlockId(x, y + dy, z) != 0) {
                return false;
            }
        }
        for (int dy = 0; dy < 10; dy++) {
            if (world.getBlockId(x, y + dy, z) == 0) {
                world.setBlockId(x, y + dy, z, 17);
            }
        }
        return true;
    }
}
