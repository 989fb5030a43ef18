// Stand-in for Minecraft's world: block ids by position, 0 where nothing was set.
package net.minecraft;

import java.util.*;

public class World {
    private final Map<List<Integer>, Integer> blocks = new HashMap<>();

    public int getBlockId(int x, int y, int z) {
        return blocks.getOrDefault(Arrays.asList(x, y, z), 0);
    }

    public void setBlockId(int x, int y, int z, int id) {
        blocks.put(Arrays.asList(x, y, z), id);
    }
}
