// Stand-in for conditional-mixin's plugin: a mixin applies only when the mods its @Conditional names are installed.
package net.ornithemc.conditionalmixin;

import java.util.*;

import net.fabricmc.loader.stub.LoaderAgent;
import net.ornithemc.conditionalmixin.annotations.Conditional;

import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.extensibility.*;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.util.*;

public class ConditionalMixinPlugin implements IMixinConfigPlugin {
    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        try {
            AnnotationNode conditional = Annotations.getInvisible(MixinService.getService().getBytecodeProvider().getClassNode(mixinClassName), Conditional.class);
            for (AnnotationNode mod : Annotations.<AnnotationNode>getValue(conditional, "modLoaded", true)) {
                String version = LoaderAgent.MODS.get(Annotations.<String>getValue(mod, "value"));
                String least = Annotations.<String>getValue(mod, "version", "").replaceAll("[>=-]", "");
                if (version == null || !least.isEmpty() && VersionNumber.parse(version).compareTo(VersionNumber.parse(least)) < 0) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void onLoad(String mixinPackage) { }
    public String getRefMapperConfig() { return null; }
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) { }
    public List<String> getMixins() { return null; }
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) { }
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) { }
}
