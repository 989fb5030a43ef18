// Stand-in for OSL blocks' extension of Minecraft's block.
package net.ornithemc.osl.blocks.api.block;

public interface BlockExtension {
    boolean isAir();
}
