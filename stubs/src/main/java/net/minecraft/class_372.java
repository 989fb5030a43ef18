// Stand-in for Minecraft's Gui: it keeps each rectangle it fills.
package net.minecraft;

import java.util.*;

public class class_372 {
    public final List<String> filled = new ArrayList<>();

    protected void drawHorizontalLine(int startX, int endX, int y, int color) {
        filled.add(startX + "," + y + " to " + (endX + 1) + "," + (y + 1) + " #" + Integer.toHexString(color));
    }
}
