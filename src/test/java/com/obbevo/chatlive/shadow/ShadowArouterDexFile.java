package com.obbevo.chatlive.shadow;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * ARouter (ClassUtils.getFileNameByPackageName) finds its generated route tables by opening the APK
 * with new DexFile(sourceDir) and filtering entries() by "com.alibaba.android.arouter.routes".
 * Robolectric has no dex files: here entries() lists the classes of that package found on the class
 * path (directories and jars), so the unchanged library loads ARouter$$Root$$* etc. as on a device.
 */
@Implements(DexFile.class)
public class ShadowArouterDexFile extends ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        Set<String> names = new TreeSet<>();
        for (URL u : Collections.list(ShadowArouterDexFile.class.getClassLoader().getResources(ROUTES))) {
            if ("file".equals(u.getProtocol())) {
                String[] files;
                try { files = new File(u.toURI()).list(); } catch (URISyntaxException e) { throw new IOException(e); }
                for (String f : files == null ? new String[0] : files) add(names, ROUTES + f);
            } else if ("jar".equals(u.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile()) {
                    jar.stream().forEach(e -> add(names, e.getName()));
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(Set<String> names, String path) {
        if (path.startsWith(ROUTES) && path.endsWith(".class") && path.indexOf('/', ROUTES.length()) < 0) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
