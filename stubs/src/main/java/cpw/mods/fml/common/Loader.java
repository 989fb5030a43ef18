// Stand-in for FML's loader: the mod being loaded.
package cpw.mods.fml.common;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    public ModContainer activeModContainer;

    public static Loader instance() {
        return INSTANCE;
    }

    public ModContainer activeModContainer() {
        return activeModContainer;
    }
}
