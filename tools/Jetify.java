// Build step (the Jetifier's job in an Android build): rewrites a library's references to the old
// support library (android.support.*) to the androidx classes this app builds with.
// Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java in.jar out.jar
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class Jetify {

    /**
     * Insertion order matters because map returns the first key that matches. The ViewPager and
     * view/animation/ keys must stay ahead of the broader view/ key, or they would map to
     * androidx/core/view. For example, android/support/v4/view/animation/FastOutSlowInInterpolator
     * becomes androidx/interpolator/view/animation/FastOutSlowInInterpolator.
     */
    private static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        // A key without a trailing slash also matches nested classes, so AppBarLayout$Behavior
        // becomes com/google/android/material/appbar/AppBarLayout$Behavior.
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/app/", "androidx/fragment/app/");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/", "androidx/core/widget/");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // ClassRemapper passes slash-separated internal names, from descriptors,
                // signatures and references. A name that matches no key is returned unchanged.
                for (Map.Entry<String, String> prefix : PREFIXES.entrySet()) {
                    if (name.startsWith(prefix.getKey())) {
                        return prefix.getValue() + name.substring(prefix.getKey().length());
                    }
                }
                return name;
            }
        };
        // args[0] is the input jar and args[1] is the output jar. Try-with-resources closes both,
        // even if a class fails to parse.
        try (ZipFile in = new ZipFile(args[0]); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (Enumeration<? extends ZipEntry> entries = in.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                // Each entry is read whole into memory. Entries that are not classes are copied
                // byte for byte.
                byte[] bytes = in.getInputStream(entry).readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 tell ASM to recompute neither max stack sizes nor frames. The
                    // existing values are kept, which is enough because renaming types changes no
                    // instructions.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh entry carrying only the name is used, because the rewritten class length
                // can differ from the recorded size. The source entry's time and other fields are
                // not carried over.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
