/*
 * Reads AAR lists and source trees from the base directory and turns them into inputs for Java
 * compilation and Robolectric tests under target. Every step uses the static paths base and
 * target, so main sets them before calling anything else. The order matters: sources are copied
 * first, then each AAR is unpacked into an Aar record. link needs all of those records to pass
 * every res folder to aapt in one run. It then splits the single symbol table aapt writes into
 * several R.java files, and the test config points at the apk that link produced.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in the initialize phase (pure JDK, single-file launch).
 * 1. Copies src/main/java to target/src-main, leaving out the files named in build-excludes.txt.
 * 2. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
 * 3. Copies each AAR's res/ with the rewrites Debian's aapt v1 needs, links all resources with aapt into
 *    target/android/resources.apk, and writes R.java for the app package, the other R packages the code
 *    imports, and each AAR package (filtered to the names of its R.txt).
 * 4. Writes Robolectric's test_config.properties.
 * Arguments: base directory.
 */
public class Prepare {
    /**
     * Both are absolute paths set once at the start of main and read by every other method; target
     * is always base/target.
     */
    static Path base, target;
    /**
     * Used as the package of the full R class and as android_custom_package in the test config, so
     * the two stay in step.
     */
    static final String APP_PACKAGE = "com.stepstone.cwjobs";
    /** Other R packages that the code imports; they get the app's full R. */
    static final List<String> CODE_R_PACKAGES = List.of("res", "resources", "apply", "com.stepstone.base",
            "app.resourceids", "app.resources2", "app.resources8");
    /**
     * Passed to aapt with -I, so framework attributes resolve against this apk's resource table.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        copySources();
        List<Path> main = readList(target.resolve("aar-main.txt"));
        // Main AARs are removed from the test list so an AAR named in both is unpacked only once,
        // into classes.
        List<Path> test = new ArrayList<>(readList(target.resolve("aar-test.txt")));
        test.removeAll(main);
        List<Aar> aars = new ArrayList<>();
        for (Path p : main) aars.add(unpack(p, target.resolve("classes")));
        for (Path p : test) aars.add(unpack(p, target.resolve("test-classes")));
        // link runs only after every AAR is unpacked, because it needs each res path and R.txt
        // collected by unpack.
        link(aars);
        writeTestConfig();
    }

    static List<Path> readList(Path f) throws IOException {
        // A missing or blank list means no AARs of that kind; this is not treated as an error.
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        // Entries are joined with the platform path separator, for example "a.aar:b.aar" on Unix
        // gives two paths.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                // Text after a '#' is a comment. Each kept entry is a path relative to the base
                // directory, such as src/main/java/pkg/Foo.java, because that is the form it is
                // compared with below.
                String p = line.split("#", -1)[0].trim();
                if (!p.isEmpty()) excluded.add(p);
            }
        }
        Path src = base.resolve("src/main/java"), dst = target.resolve("src-main");
        // The copy is rebuilt from scratch each run, so a file newly added to the exclude list
        // does not linger in src-main.
        deleteTree(dst);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = base.relativize(f).toString();
                if (excluded.contains(rel)) continue;
                Path out = dst.resolve(src.relativize(f));
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, so each directory is empty by
            // the time it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    /**
     * pkg, res and rtxt stay null when the AAR has no manifest package, res folder or R.txt; link
     * checks for that and skips those parts.
     */
    static class Aar {
        String name, pkg;
        Path res, rtxt;
    }

    static Aar unpack(Path aarFile, Path classesDir) throws IOException {
        Aar aar = new Aar();
        aar.name = aarFile.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(aar.name);
        // The directory is cleared first because Files.copy below does not replace existing files
        // and would fail on a rerun.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aarFile.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // Class jars go straight into the shared classes folder; res, the manifest and
                // R.txt are kept per AAR for linking.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzip(in, classesDir); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                }
            }
        }
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            // Only the first package="..." match in the manifest is used.
            if (m.find()) aar.pkg = m.group(1);
        }
        if (Files.isDirectory(dir.resolve("res"))) {
            aar.res = dir.resolve("res");
            rewriteResources(aar.res);
        }
        if (Files.exists(dir.resolve("R.txt"))) aar.rtxt = dir.resolve("R.txt");
        return aar;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Each jar's manifest is skipped so unpacked jars do not overwrite one another's.
                // Other duplicate entries are replaced, so the last jar unpacked wins.
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path out = dir.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- resource rewrites for aapt v1 and the API 29 framework apk ----

    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /**
     * Works in two passes: macros are gathered from every XML file first, so a macro defined in
     * one file can be expanded in another.
     */
    static void rewriteResources(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            Matcher m = MACRO_DEF.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            String folder = f.getParent().getFileName().toString();
            if (!macros.isEmpty()) {
                // Definitions are removed and references replaced in up to three rounds, which
                // covers macros that expand to other macros up to that depth. An unknown name is
                // put back unchanged, so it stays in the text.
                s = MACRO_DEF.matcher(s).replaceAll("");
                for (int i = 0; i < 3 && s.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    s = sb.toString();
                }
            }
            // Both the self-closing and the empty-body forms of <id name="x"> become <item
            // type="id" name="x"/>.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Only dimens whose value ends in '%' are rewritten, for example <dimen
            // name="w">50%</dimen> becomes an item of type dimen.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            if (s.contains("<declare-styleable")) s = dropAndroidAttrFormats(s);
            // Folder names are matched by prefix, so layout-land and xml-v21 are included. Every
            // @id/ reference in them becomes @+id/, which declares the id where it is used.
            if (folder.startsWith("layout") || folder.startsWith("xml")) s = s.replace("\"@id/", "\"@+id/");
            s = s.replace("<attr name=\"android:lStar\"/>", "");
            // In color folders the attribute is moved to the app namespace, and the next line adds
            // xmlns:app to the first <selector when the file does not declare it yet.
            if (folder.startsWith("color")) s = s.replace("android:lStar=", "app:lStar=");
            if (s.contains("app:lStar=") && !s.contains("xmlns:app=")) s = s.replaceFirst("<selector", "<selector xmlns:app=\"http://schemas.android.com/apk/res-auto\"");
            if (s.contains("@android:color/system_")) s = mapSystemColors(s);
            // A file is rewritten only if some step changed it.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static String dropAndroidAttrFormats(String s) {
        // Limited to declare-styleable blocks, so android: attrs declared elsewhere keep their
        // format. Both attribute orders are handled: name before format, and format before name.
        Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Maps @android:color/system_* (API 31+) to material's own fixed palette colours. */
    static String mapSystemColors(String s) {
        Matcher m = Pattern.compile("@android:color/system_([a-z_0-9]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(systemColor(m.group(1))));
        m.appendTail(sb);
        return sb.toString();
    }

    static String systemColor(String n) {
        Matcher m = Pattern.compile("(accent|neutral)(\\d)_(\\d+)").matcher(n);
        if (m.matches()) {
            String[] accents = {"primary", "secondary", "tertiary"};
            int idx = Integer.parseInt(m.group(2));
            // An accent digit of 1 to 3 selects primary, secondary or tertiary; any other accent
            // digit falls outside the array. For neutral, 1 means neutral and every other digit
            // means neutral_variant.
            String palette = m.group(1).equals("accent") ? accents[idx - 1] : (idx == 1 ? "neutral" : "neutral_variant");
            int shade = Integer.parseInt(m.group(3));
            return "@color/m3_ref_palette_" + palette + (100 - shade / 10);
        }
        m = Pattern.compile("(.+)_(light|dark)").matcher(n);
        if (m.matches()) return "@color/m3_sys_color_" + m.group(2) + "_" + m.group(1);
        return "@color/m3_sys_color_" + n;
    }

    // ---- aapt and R ----

    static void link(List<Aar> aars) throws Exception {
        Path out = target.resolve("android");
        Files.createDirectories(out.resolve("java"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-F", out.resolve("resources.apk").toString(), "-m", "-J", out.resolve("java").toString(),
                "--output-text-symbols", out.toString()));
        // The app's own res comes first, then each AAR's res in the order the AARs were unpacked.
        // --auto-add-overlay lets the later folders add resources the earlier ones lack.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Aar a : aars) if (a.res != null) cmd.addAll(List.of("-S", a.res.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // aapt writes R.txt into the android folder because of --output-text-symbols. Every R
        // class below takes its ids from this one linked table, so ids agree across packages.
        RTable all = RTable.read(out.resolve("R.txt"));
        // The entry is added to the styleable after linking, and androidx.core's name filter below
        // is widened to let it through.
        all.addAttr("ColorStateListItem", "android_lStar", 0x01010647);
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        // done holds each package already written, so a package that appears in more than one list
        // gets one R.java. The app package always gets the full table.
        Set<String> done = new HashSet<>();
        all.write(gen, APP_PACKAGE, null);
        done.add(APP_PACKAGE);
        for (String pkg : CODE_R_PACKAGES) if (done.add(pkg)) all.write(gen, pkg, null);
        Map<String, Set<String>> names = new LinkedHashMap<>();
        for (Aar a : aars) {
            if (a.pkg == null || a.rtxt == null) continue;
            // AARs that share a package have their R.txt names merged into one filter.
            Set<String> set = names.computeIfAbsent(a.pkg, k -> new HashSet<>());
            for (String line : Files.readAllLines(a.rtxt)) {
                String[] w = line.split(" ");
                // R.txt lines look like "int id foo 0x7f..", so w[1]/w[2] gives the "id/foo" key
                // that write checks.
                if (w.length >= 3) set.add(w[1] + "/" + w[2]);
            }
        }
        names.get("androidx.core").add("styleable/ColorStateListItem_android_lStar");
        for (Map.Entry<String, Set<String>> e : names.entrySet()) {
            if (done.add(e.getKey())) all.write(gen, e.getKey(), e.getValue());
        }
    }

    /**
     * types is a TreeMap, so nested classes come out sorted by type name. Names keep the order of
     * R.txt because they are stored in a LinkedHashMap.
     */
    static class RTable {
        /** type -> name -> value text (an int literal, or "{ ... }" for styleable arrays) */
        final Map<String, Map<String, String>> types = new TreeMap<>();

        static RTable read(Path f) throws IOException {
            RTable t = new RTable();
            for (String line : Files.readAllLines(f)) {
                // The limit of 4 keeps a styleable array value such as "{ 0x1, 0x2 }" whole in
                // w[3]; w[0], the Java type, is not stored.
                String[] w = line.split(" ", 4);
                if (w.length < 4) continue;
                t.types.computeIfAbsent(w[1], k -> new LinkedHashMap<>()).put(w[2], w[3]);
            }
            return t;
        }

        /**
         * Does nothing when the styleable is absent. Otherwise it appends the id, sorts the ids as
         * unsigned ints and renumbers every indexed entry. For example, { 0x01010001, 0x7f040001 }
         * plus 0x01010002 gives the new entry index 1 and moves the old index 1 to 2.
         */
        void addAttr(String styleable, String attr, int id) {
            Map<String, String> st = types.get("styleable");
            if (st == null || !st.containsKey(styleable)) return;
            String arr = st.get(styleable).replaceAll("[{}\\s]", "");
            List<Integer> ids = new ArrayList<>();
            for (String x : arr.split(",")) if (!x.isEmpty()) ids.add(Integer.decode(x));
            Map<Integer, String> byIndex = new HashMap<>();
            for (Map.Entry<String, String> e : st.entrySet())
                if (e.getKey().startsWith(styleable + "_")) byIndex.put(Integer.parseInt(e.getValue()), e.getKey());
            List<int[]> pairs = new ArrayList<>();
            List<String> pairNames = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) { pairs.add(new int[]{ids.get(i), pairs.size()}); pairNames.add(byIndex.get(i)); }
            pairs.add(new int[]{id, pairs.size()});
            pairNames.add(styleable + "_" + attr);
            // Masking with 0xffffffffL compares the ids as unsigned, so ids with the top bit set
            // sort last.
            pairs.sort(Comparator.comparingLong(a -> a[0] & 0xffffffffL));
            StringBuilder sb = new StringBuilder("{ ");
            for (int i = 0; i < pairs.size(); i++) {
                sb.append(i == 0 ? "" : ", ").append(String.format("0x%08x", pairs.get(i)[0]));
                String n = pairNames.get(pairs.get(i)[1]);
                // A position with no named entry is skipped; it keeps its slot in the array but
                // gets no index constant.
                if (n != null) st.put(n, Integer.toString(i));
            }
            st.put(styleable, sb.append(" }").toString());
        }

        void write(Path gen, String pkg, Set<String> filter) throws IOException {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                    // A null filter writes every entry. Otherwise only keys of the form
                    // "type/name" found in the AAR's R.txt are written, and a type left with no
                    // entries is omitted entirely.
                    if (filter != null && !filter.contains(t.getKey() + "/" + e.getKey())) continue;
                    boolean arr = e.getValue().startsWith("{");
                    body.append("    public static final int").append(arr ? "[] " : " ").append(e.getKey())
                            .append(" = ").append(e.getValue()).append(";\n");
                }
                if (body.length() > 0) sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(body).append("  }\n");
            }
            sb.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
    }

    static void writeTestConfig() throws IOException {
        // This path is inside the test classes output, where the tests load the config from the
        // classpath.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        String s = "android_resource_apk=" + target.resolve("android/resources.apk") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        // The assets line is written under the same condition that adds -A to the aapt command, so
        // both agree on whether assets exist.
        if (Files.isDirectory(base.resolve("src/main/assets"))) s += "android_merged_assets=" + base.resolve("src/main/assets") + "\n";
        Files.writeString(f, s);
    }
}
