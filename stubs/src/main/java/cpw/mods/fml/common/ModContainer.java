// Stand-in for FML's mod container.
package cpw.mods.fml.common;

public interface ModContainer {
    String getModId();
}
