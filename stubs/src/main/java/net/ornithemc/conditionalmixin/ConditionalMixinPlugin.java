// Stand-in for conditional-mixin's config plugin: a mixin applies only when every mod its @Conditional names is installed at a version allowed.
package net.ornithemc.conditionalmixin;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.stub.LoaderAgent;
import net.ornithemc.conditionalmixin.annotations.Conditional;

import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.util.Annotations;

public class ConditionalMixinPlugin implements IMixinConfigPlugin {
    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        try {
            AnnotationNode conditional = Annotations.getInvisible(MixinService.getService().getBytecodeProvider().getClassNode(mixinClassName), Conditional.class);
            for (AnnotationNode mod : Annotations.<AnnotationNode>getValue(conditional, "modLoaded", true)) {
                String version = LoaderAgent.MODS.get(Annotations.<String>getValue(mod, "value"));
                if (version == null || !allows(Annotations.getValue(mod, "version", ""), version)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean allows(String predicate, String version) {
        if (predicate.isEmpty()) {
            return true;
        }
        String[] have = version.split("[.-]");
        String[] least = predicate.substring(2).split("[.-]");
        for (int i = 0; i < least.length; i++) {
            int difference = (i < have.length ? Integer.parseInt(have[i]) : 0) - Integer.parseInt(least[i]);
            if (difference != 0) {
                return difference > 0;
            }
        }
        return true;
    }

    @Override
    public void onLoad(String mixinPackage) {
    }

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }
}
