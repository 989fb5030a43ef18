// Stand-in for FML's texture effect interface.
package cpw.mods.fml.client;

public interface ITextureFX {
}
