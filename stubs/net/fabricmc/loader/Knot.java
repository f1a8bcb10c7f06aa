// Stand-in for Fabric Loader: loads the game and the mod, with the mixin woven in.
package net.fabricmc.loader;

import net.lenni0451.classtransform.TransformerManager;
import net.lenni0451.classtransform.mixinstranslator.MixinsTranslator;
import net.lenni0451.classtransform.utils.tree.BasicClassProvider;

public class Knot extends ClassLoader {
    private TransformerManager transformer;

    public Knot(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // One copy, defined here, for the game, Fabric API, the mod and the tests.
        if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|dev)\\..*") || findLoadedClass(name) != null) {
            return super.loadClass(name, resolve);
        }
        if (transformer == null) {
            // Made here: the JVM forbids getSystemClassLoader while it builds this loader.
            transformer = new TransformerManager(new BasicClassProvider(this));
            transformer.addTransformerPreprocessor(new MixinsTranslator());
            // The mixin that double_ctrawl.mixins.json lists.
            transformer.addTransformer("dev.sugar.manualcrawl.mixin.PlayerEntityMixin");
        }
        byte[] bytes = transformer.getClassProvider().getClass(name);
        byte[] woven = transformer.transform(name, bytes);
        bytes = woven != null ? woven : bytes;
        return defineClass(name, bytes, 0, bytes.length);
    }
}
