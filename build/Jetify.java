/*
 * Each command-line jar is rewritten in turn. Every entry is copied into a temporary jar, and each
 * class file on the way is passed through ASM's ClassRemapper, which asks map() for every type
 * name it meets. The temporary jar then replaces the original.
 */
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: rewrites, in place, the class files of AARs that were built on the old Android support
 * library so that they name the androidx classes, as the Android toolchain's jetifier would. Only the
 * support classes those AARs use are mapped.
 * <p>
 * Usage: {@code java -cp asm.jar:asm-commons.jar build/Jetify.java classes.jar...}
 */
public class Jetify {

    /**
     * Keys and values are internal names with slashes. Only outer classes are listed, because
     * map() carries a nested-class suffix across.
     */
    private static final Map<String, String> CLASSES = new HashMap<>();

    static {
        CLASSES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        CLASSES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        CLASSES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        CLASSES.put("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild");
        CLASSES.put("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper");
        CLASSES.put("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent");
        CLASSES.put("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper");
        CLASSES.put("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView");
        CLASSES.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
        CLASSES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        CLASSES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        CLASSES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    /** Maps a class, or a nested class of one, to its androidx name; annotations keep their names. */
    static String map(String name) {
        // For example, "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull".
        if (name.startsWith("android/support/annotation/")) {
            return "androidx/annotation/" + name.substring("android/support/annotation/".length());
        }
        // For example, "android/support/v7/widget/RecyclerView$Adapter" splits at '$' and becomes
        // "androidx/recyclerview/widget/RecyclerView$Adapter". A name with no entry comes back
        // unchanged.
        int nested = name.indexOf('$');
        String outer = nested < 0 ? name : name.substring(0, nested);
        String mapped = CLASSES.get(outer);
        return mapped == null ? name : mapped + (nested < 0 ? "" : name.substring(nested));
    }

    public static void main(String[] args) throws Exception {
        // ClassRemapper also maps descriptors and signatures through this method, so field, method
        // and generic types are renamed too.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return Jetify.map(internalName);
            }
        };
        for (String arg : args) {
            Path jar = Path.of(arg);
            // The temporary jar sits in the jar's own directory, and the path is made absolute
            // first because a bare file name has no parent.
            Path out = Files.createTempFile(jar.toAbsolutePath().getParent(), "jetified", ".jar");
            try (ZipFile in = new ZipFile(jar.toFile());
                    ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
                Enumeration<? extends ZipEntry> entries = in.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    byte[] bytes;
                    try (InputStream stream = in.getInputStream(entry)) {
                        bytes = stream.readAllBytes();
                    }
                    if (entry.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        // With flags 0, frames and max stack values are copied rather than
                        // recomputed, so no class has to be loaded. Only names change here.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    // A fresh entry holding just the name lets the stream work out size and CRC
                    // for the rewritten bytes, instead of reusing the original entry's values.
                    zip.putNextEntry(new ZipEntry(entry.getName()));
                    zip.write(bytes);
                    zip.closeEntry();
                }
            }
            // This runs only after both zips are closed, so the output is complete. If any step
            // above throws, the original jar is left as it was.
            Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
