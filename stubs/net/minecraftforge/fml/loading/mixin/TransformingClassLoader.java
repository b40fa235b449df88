// Stand-in for Forge's transforming class loader: defines the game's and the mods' classes, passing them through the Mixin transformer.
package net.minecraftforge.fml.loading.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Installed as the system class loader (-Djava.system.class.loader). Classes from class folders are
 * defined here; the JDK, the libraries and this package come from the parent. The mixins start
 * before the first class other than the launcher's is defined, so no game class escapes them.
 */
public class TransformingClassLoader extends ClassLoader {
    private static final String OWN_PACKAGE = TransformingClassLoader.class.getPackageName() + ".";
    private static final String LAUNCHER_PACKAGE = "net.minecraftforge.fml.loading.";
    private final List<String> mixinConfigs = new ArrayList<>();
    private IMixinTransformer transformer;
    private boolean starting;

    static {
        registerAsParallelCapable();
    }

    public TransformingClassLoader(ClassLoader parent) {
        super(parent);
    }

    /**
     * The mixin configs that the mod's manifest names in its MixinConfigs attribute, as Forge
     * finds them: the manifest beside the mod's mods.toml.
     */
    public static List<String> mixinConfigsOf(URL modsToml) throws IOException {
        try (InputStream in = new URL(modsToml, "MANIFEST.MF").openStream()) {
            String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            return configs == null ? List.of() : Arrays.stream(configs.split(",")).map(String::trim).toList();
        }
    }

    /**
     * Applies the mixin configs that the mod's manifest names to every class defined from now on,
     * for the given side. Does nothing once started.
     */
    public synchronized void startMixins(boolean client) {
        if (starting) {
            return;
        }
        starting = true;
        try {
            mixinConfigs.addAll(mixinConfigsOf(getResource("META-INF/mods.toml")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        MixinBootstrap.init();
        mixinConfigs.forEach(Mixins::addConfiguration);
        MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        transformer = StandInMixinService.startDefaultPhase();
    }

    public boolean mixinsStarted() {
        return transformer != null;
    }

    public List<String> getMixinConfigs() {
        return mixinConfigs;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                URL url = name.startsWith(OWN_PACKAGE) ? null : getParent().getResource(name.replace('.', '/') + ".class");
                if (url == null || !"file".equals(url.getProtocol())) {
                    return super.loadClass(name, resolve);
                }
                if (!starting && !name.startsWith(LAUNCHER_PACKAGE)) {
                    startMixins(true);
                }
                byte[] bytes;
                try (InputStream in = url.openStream()) {
                    bytes = in.readAllBytes();
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (transformer != null) {
                    bytes = transformer.transformClassBytes(name, name, bytes);
                }
                type = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(type);
            }
            return type;
        }
    }
}
