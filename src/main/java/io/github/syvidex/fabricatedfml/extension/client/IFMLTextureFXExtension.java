/*
 * Extends the texture effect contract with a setup hook, four tile-size getters and a logger that
 * each implementer must supply.
 */
package io.github.syvidex.fabricatedfml.extension.client;

import cpw.mods.fml.client.ITextureFX;

import java.util.logging.Logger;

public interface IFMLTextureFXExtension extends ITextureFX {
    void setup();
    
    int getTileSizeBase();
    int getTileSizeMask();
    int getTileSizeSquare();
    int getTileSizeSquareMask();
    
    Logger getLogger();
}
