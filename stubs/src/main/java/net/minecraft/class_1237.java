// Stand-in for Minecraft's huge trees feature: a two-by-two trunk, only where its columns are empty.
package net.minecraft;

public class class_1237 {
    public boolean generate(World world, int x, int y, int z) {
        for (int dy = 0; dy < 10; dy++) {
            for (int d = 0; d < 4; d++) {
                if (world.getBlockId(x + d % 2, y + dy, z + d / 2) != 0) {
                    return false;
                }
            }
        }
        for (int dy = 0; dy < 10; dy++) {
            for (int d = 0; d < 4; d++) {
                if (world.getBlockId(x + d % 2, y + dy, z + d / 2) == 0) {
                    world.setBlockId(x + d % 2, y + dy, z + d / 2, 17);
                }
            }
        }
        return true;
    }
}
