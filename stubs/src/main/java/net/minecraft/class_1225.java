// Stand-in for Minecraft's dead bush feature: placed where the spot is empty.
package net.minecraft;

public class class_1225 {
    public boolean generate(World world, int x, int y, int z) {
        if (world.getBlockId(x, y, z) == 0) {
            world.setBlockId(x, y, z, 32);
            return true;
        }
        return false;
    }
}
