/*
 * Under Robolectric this stands in for ARouter's lookup of the class names in one package. It asks
 * the test class loader for each class-path root that holds the package's folder, and reads either
 * the entries of a jar or the listing of a folder. It keeps only the `.class` files that sit
 * directly in that folder, and returns them as dotted class names.
 */
package com.galsara.live.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The device's part of ARouter's start: on a phone it finds the route tables by scanning the APK's dex files,
 * which Robolectric has not got. This lists them from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources gives one URL for each root that has the folder, so a package split over a
        // jar and a build folder is read from both.
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        // A jar lists every entry of the whole archive, so add keeps only those in
                        // this package.
                        add(classNames, e.nextElement().getName(), path);
                    }
                }
            } else {
                try {
                    // list() gives null when the path is not a folder it can read. The bare names
                    // are prefixed with the path so that they take the same form as jar entries.
                    String[] files = new File(root.toURI()).list();
                    if (files != null) for (String file : files) add(classNames, path + "/" + file, path);
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
            }
        }
        return classNames;
    }

    private static void add(Set<String> classNames, String entry, String path) {
        // For example, with path "a/b", the entry "a/b/C$1.class" is kept as "a.b.C$1". The entry
        // "a/b/d/E.class" is dropped because a '/' follows the prefix, so subpackages are not
        // included.
        if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('/', path.length() + 1) < 0) {
            classNames.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }
}
