// Stand-in for Minecraft's forest feature: a trunk, where its column is empty.
package net.minecraft;

public class class_1221 {
    public boolean generate(World world, int x, int y, int z) {
        for (int dy = 0; dy < 5; dy++) {
            if (world.getBlockId(x, y + dy, z) != 0) {
                return false;
            }
        }
        for (int dy = 0; dy < 5; dy++) {
            world.setBlockId(x, y + dy, z, 17);
        }
        return true;
    }
}
