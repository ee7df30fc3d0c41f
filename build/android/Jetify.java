/*
 * Rewrites compiled class files in place under the directory given as the first argument. main
 * walks that directory and skips each class file whose bytes lack the support prefix. It runs the
 * rest through an ASM ClassRemapper, which asks the anonymous Remapper's map for every internal
 * class name it meets. New names come only from the MOVED table and the annotation-package rule,
 * so any other support name stays as it is.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Some AARs (SmartRefreshLayout, ARouter) were built against the old android.support classes, which AndroidX
 * replaced; a Gradle build rewrites them (Jetifier). This does the same to the unpacked classes: each reference to
 * an android.support class that the class path doesn't hold becomes the AndroidX class that took its place.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java CLASSES_DIR
 */
public class Jetify {
    /**
     * Keys and values are outer class names in internal slash form. map splits nested names at
     * '$', so one entry also covers that class's nested classes.
     */
    private static final Map<String, String> MOVED = Map.ofEntries(
            Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Non-support names are returned unchanged, and so is a support class whose own
                // class file lies under the walked directory.
                if (!name.startsWith("android/support/") || Files.exists(classes.resolve(name + ".class"))) return name;
                int inner = name.indexOf('$');
                // For android/support/v4/view/ViewPager$OnPageChangeListener, outer is
                // android/support/v4/view/ViewPager; the suffix from '$' is added back below,
                // giving androidx/viewpager/widget/ViewPager$OnPageChangeListener.
                String outer = inner < 0 ? name : name.substring(0, inner);
                // Annotations move by prefix alone, e.g. android/support/annotation/NonNull
                // becomes androidx/annotation/NonNull.
                String moved = outer.startsWith("android/support/annotation/")
                        ? "androidx/annotation/" + outer.substring("android/support/annotation/".length())
                        : MOVED.get(outer);
                return moved == null ? name : moved + (inner < 0 ? "" : name.substring(inner));
            }
        };
        try (Stream<Path> files = Files.walk(classes)) {
            // The stream becomes an Iterable so the loop body may throw the checked IOException of
            // reading and writing, which a forEach lambda cannot.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(file);
                // ISO-8859-1 maps each byte to one char, so this finds the ASCII prefix anywhere
                // in the constant pool without parsing the class.
                if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                // Flag 0 makes ASM copy the existing frames and max values instead of recomputing
                // them, so no class hierarchy lookup is needed.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
