/*
 * Dispatches on the first argument to one of three build steps that share a few helpers: aars
 * lists a directory's AARs in name order, jetify drives Jetifier by reflection over
 * source-to-target file pairs, and deleteTree wipes an output directory before a step rewrites it.
 * The aapt step reads its AARs from the jetified directory, which only the libs step fills, so
 * libs has to run before aapt. libs also skips all of its work when its stamp file already lists
 * the same AAR names. processor works only on its own jars directory and writes one merged jar.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven with the JDK's single-file launcher (no dependencies of its own).
 * Maven puts no AAR on a class path and cannot unpack one, so this does what the Android Gradle
 * plugin would do for the app:
 *
 * libs AARS JETIFIED CLASSES  jetifies the support-library AARs (Jetifier from the class path, by
 *                             reflection) and unpacks every AAR's classes.jar and libs/*.jar
 *                             into CLASSES.
 * processor JARS OUT          jetifies the annotation processors among JARS (as the Android build
 *                             does for annotation processors) and merges them with their
 *                             dependencies into one jar for javac's -processorpath.
 * aapt JETIFIED WORK MANIFEST RES ASSETS GEN APK TESTCFG PACKAGE
 *                             extracts each AAR's res/ (patching the two aapt2-only syntaxes that
 *                             aapt v1 rejects), runs Debian's aapt once for the app and every
 *                             library package, and writes Robolectric's test_config.properties.
 */
public class AarTool {

    /**
     * A missing first argument throws ArrayIndexOutOfBoundsException, and an unknown one throws
     * IllegalArgumentException, so the Maven run fails either way.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "libs": libs(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])); break;
            case "aapt": aapt(args); break;
            case "processor": processor(Paths.get(args[1]), Paths.get(args[2])); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    /**
     * Sorting by path makes the AAR order, and with it the stamp text and which same-named class
     * file is written last, the same on every run.
     */
    static List<Path> aars(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void libs(Path aarDir, Path jetified, Path classes) throws Exception {
        List<Path> aars = aars(aarDir);
        // The stamp is the AAR file names joined by newlines, so a changed file kept under the
        // same name does not trigger a rebuild.
        String stamp = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        Path stampFile = classes.resolve(".aars");
        // The stamp lives inside CLASSES and is written last, so a run that fails after
        // deleteTree(classes) leaves no stamp and the next run redoes everything.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) return;
        deleteTree(jetified);
        Files.createDirectories(jetified);
        Map<Path, Path> mappings = new LinkedHashMap<>();
        for (Path aar : aars) {
            Path to = jetified.resolve(aar.getFileName());
            // AndroidX AARs need no rewriting and are copied unchanged; every other AAR becomes a
            // Jetifier mapping to a file of the same name in JETIFIED.
            if (aar.getFileName().toString().startsWith("androidx.")) Files.copy(aar, to);
            else mappings.put(aar, to);
        }
        jetify(mappings);
        deleteTree(classes);
        Files.createDirectories(classes);
        // Reads JETIFIED rather than AARS, so it picks up both the copied and the jetified files,
        // which all keep their original names.
        for (Path aar : aars(jetified)) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Nested jars are streamed straight out of the AAR without being written to
                    // disk; a class present in several AARs ends up as the copy from the last AAR
                    // in name order.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            unzipClasses(jar, classes);
                        }
                    }
                }
            }
        }
        Files.writeString(stampFile, stamp);
    }

    /**
     * Every jar in JARS ends up in OUT, with the annotation processors first run through Jetifier.
     */
    static void processor(Path jars, Path out) throws Exception {
        // The jetified processors go to a scratch directory next to OUT, which is wiped on each
        // run.
        Path work = out.resolveSibling("processor-jetified");
        deleteTree(work);
        Files.createDirectories(work);
        Map<Path, Path> mappings = new LinkedHashMap<>();
        List<Path> all = new ArrayList<>();
        try (Stream<Path> s = Files.list(jars)) {
            for (Path jar : s.sorted().collect(Collectors.toList())) {
                // Only jars whose names contain "compiler" are jetified; the list all keeps the
                // sorted order, holding the jetified copy in place of each such jar.
                if (jar.getFileName().toString().contains("compiler")) {
                    mappings.put(jar, work.resolve(jar.getFileName()));
                    all.add(work.resolve(jar.getFileName()));
                } else {
                    all.add(jar);
                }
            }
        }
        jetify(mappings);
        Set<String> seen = new HashSet<>();
        try (ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (Path jar : all) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        // The first jar in that order wins each entry name, so later duplicates,
                        // including META-INF/services files, are dropped rather than combined.
                        if (e.isDirectory() || !seen.add(e.getName())) continue;
                        // A fresh entry carrying only the name lets ZipOutputStream compute the
                        // size and CRC itself instead of reusing values from the source entry.
                        zout.putNextEntry(new ZipEntry(e.getName()));
                        // ZipInputStream stops reading at the end of the current entry, so this
                        // copies just one file.
                        in.transferTo(zout);
                        zout.closeEntry();
                    }
                }
            }
        }
    }

    /** Rewrites support-library references to AndroidX with Jetifier (found on the class path). */
    static void jetify(Map<Path, Path> fromTo) throws Exception {
        // Jetifier is reached only through Class.forName, so the tool compiles with no
        // dependencies and needs Jetifier on the class path only when it is actually used.
        Set<Object> mappings = new LinkedHashSet<>();
        for (Map.Entry<Path, Path> m : fromTo.entrySet()) {
            mappings.add(Class.forName("com.android.tools.build.jetifier.processor.FileMapping")
                    .getConstructor(File.class, File.class).newInstance(m.getKey().toFile(), m.getValue().toFile()));
        }
        // An empty map returns before any Jetifier class is loaded; the FileMapping loop above
        // loads nothing for an empty map either.
        if (!mappings.isEmpty()) {
            // INSTANCE and Companion are the static fields that Kotlin generates for an object and
            // for a companion object.
            Object parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser").getField("INSTANCE").get(null);
            Object config = parser.getClass().getMethod("loadDefaultConfig").invoke(parser);
            Class<?> processorClass = Class.forName("com.android.tools.build.jetifier.processor.Processor");
            Object companion = processorClass.getField("Companion").get(null);
            Object processor = companion.getClass().getMethod("createProcessor3", config.getClass(), boolean.class,
                    boolean.class, boolean.class, boolean.class, boolean.class, String.class)
                    .invoke(companion, config, false, false, true, false, false, null);
            processorClass.getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(processor, mappings, true, false);
        }
    }

    /**
     * Copies every class file and META-INF/services entry of one jar into OUT, overwriting earlier
     * copies; any other META-INF entry is skipped.
     */
    static void unzipClasses(ZipInputStream jar, Path out) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
            Path t = out.resolve(n).normalize();
            // After normalize, an entry name such as ../x resolves outside OUT and is skipped.
            if (!t.startsWith(out)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(jar, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * The arguments after the command name are positional, in the order shown in the class
     * comment.
     */
    static void aapt(String[] a) throws Exception {
        Path jetified = Paths.get(a[1]), work = Paths.get(a[2]);
        String manifest = a[3], res = a[4], assets = a[5], gen = a[6], apk = a[7], testCfg = a[8], pkg = a[9];
        // Each AAR's resources are extracted to WORK/<aar name>/res, so WORK is rebuilt from
        // scratch on each run.
        deleteTree(work);
        List<String> resDirs = new ArrayList<>();
        TreeSet<String> packages = new TreeSet<>();
        for (Path aar : aars(jetified)) {
            // For example, foo.aar becomes the directory name foo.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            String libPkg = null;
            boolean hasRes = false, hasRtxt = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        // Takes the first package="..." attribute in the library manifest.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) libPkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // A non-blank R.txt counts the library as having resources even when it
                        // has no res/ files.
                        hasRtxt = !read(zip, e).isBlank();
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        hasRes = true;
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        // Only res/values*.xml files are rewritten as text; every other resource
                        // is copied byte for byte.
                        if (n.startsWith("res/values") && n.endsWith(".xml")) {
                            // For example, <id name="a" /> becomes <item type="id" name="a"/>, and
                            // <attr name="android:x" format="string"> or <attr format="string"
                            // name="android:x"> both lose the format attribute.
                            String x = read(zip, e)
                                    .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                    .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]+\"", "$1")
                                    .replaceAll("<attr format=\"[^\"]+\" (name=\"android:[^\"]+\")", "<attr $1");
                            Files.writeString(t, x);
                        } else {
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t); }
                        }
                    }
                }
            }
            if (hasRes) resDirs.add(dir.resolve("res").toString());
            // The TreeSet sorts and de-duplicates the packages; the app's own package is left out
            // because aapt already generates its R class from the manifest.
            if (libPkg != null && (hasRes || hasRtxt) && !libPkg.equals(pkg)) packages.add(libPkg);
        }
        // This package is always added, so --extra-packages is never empty.
        packages.add("www.hbj.cloud.baselibrary");
        Files.createDirectories(Paths.get(gen));
        // The framework.res system property can override where android.jar's framework resources
        // are read from; -m creates package directories under GEN for the R.java files.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest, "-I", System.getProperty("framework.res", "/usr/share/android-framework-res/framework-res.apk"),
                "-J", gen, "-F", apk, "-S", res));
        // aapt takes the first match from left to right among its -S directories, so the app's
        // RES, listed first, overrides library resources of the same name.
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        // The assets directory is optional and is passed only when it exists.
        if (Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
        cmd.add("--extra-packages");
        // For example, packages a.b and c.d give "a.b:c.d".
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt inherits this process's standard streams, so its errors show in the build log
        // before this exception reports the full command.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // Written as a resource path under TESTCFG, so it lands on the test class path where
        // Robolectric looks for it.
        Path cfg = Paths.get(testCfg, "com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_merged_resources=" + res
                + "\nandroid_merged_assets=" + assets + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + pkg + "\n");
    }

    /**
     * Decodes the whole entry as UTF-8.
     */
    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /**
     * A missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse lexical order puts each child (a/b) before its parent (a), so every
            // directory is already empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
