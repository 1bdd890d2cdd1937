#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for; exec-maven-plugin runs it in generate-sources.

1. Sources: copies src/main/java into target/src-main, less the files that sources-left-out.txt names.
2. AARs (copied by maven-dependency-plugin to target/aars and target/aars-test): their classes.jar and libs/*.jar
   are unpacked into target/classes (test-only AARs into target/test-classes); a copy of each res/ folder is
   rewritten so that Debian's aapt v1 against API 29 can link it.
3. aapt links src/main/res with every AAR's res (and src/main/assets) into target/aapt/resources.ap_ and writes the
   app's R.
4. R classes for every AAR package (its R.txt, with the app's final values) and for each other package of the
   tree whose R the sources use (the symbols of src/main/res).
5. target/test-classes/com/android/tools/test_config.properties, the three keys Robolectric reads.
6. Jetifier: ARouter (arouter-api's classes in target/classes, and the arouter-compiler jar in target/processors)
   names the support library's Fragment and ActivityCompat; their androidx names replace them, as a Gradle build's
   Jetifier does.
`android_build.py routes <class path>` (process-classes) runs ARouter's annotation processor over the compiled
@Route classes (javac -proc:only takes class names) and compiles the route classes it writes into target/classes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.android.nwctsiu.dkhctstech"
FRAMEWORK_RES = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/android-framework-res/framework-res.apk"
ROUTE_ANNOTATION = b"Lcom/alibaba/android/arouter/facade/annotation/Route;"


def copy_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    out = os.path.join(TARGET, "src-main")
    left_out = set()
    prefixes = []
    with open(os.path.join(ROOT, "sources-left-out.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line.endswith("/"):
                prefixes.append(line)
            elif line:
                left_out.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src)
            if rel in left_out or any(rel.startswith(p) for p in prefixes):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))


def unpack_jars(aar, zf, dest):
    for entry in zf.namelist():
        if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
            jar_path = os.path.join(TARGET, "tmp.jar")
            with open(jar_path, "wb") as f:
                f.write(zf.read(entry))
            with zipfile.ZipFile(jar_path) as jar:
                for member in jar.namelist():
                    if member.endswith(".class") or member.endswith(".kotlin_module"):
                        jar.extract(member, dest)
            os.remove(jar_path)


JETIFIER = [(b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
            (b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"),
            (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
            (b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
            (b"android/support/annotation/", b"androidx/annotation/")]
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """The class file with the support library's names in its UTF-8 constants replaced by androidx's."""
    count = int.from_bytes(data[8:10], "big")
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old, new)
            out.append(bytes([1]) + len(text).to_bytes(2, "big") + text)
            pos += 3 + length
        else:
            size = CONSTANT_SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def jetify_arouter():
    for path in glob.glob(os.path.join(TARGET, "classes", "com", "alibaba", "android", "arouter", "**", "*.class"),
                          recursive=True):
        with open(path, "rb") as f:
            data = f.read()
        with open(path, "wb") as f:
            f.write(jetify(data))
    for jar in glob.glob(os.path.join(TARGET, "processors", "arouter-compiler-*.jar")):
        with zipfile.ZipFile(jar) as zf:
            entries = [(info, zf.read(info)) for info in zf.infolist()]
        with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as zf:
            for info, data in entries:
                zf.writestr(info, jetify(data) if info.filename.endswith(".class") else data)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(zf, res_dir, macros):
    """Copies an AAR's res/ into res_dir with the rewrites aapt v1 (API 29) needs."""
    for entry in zf.namelist():
        if not entry.startswith("res/") or entry.endswith("/"):
            continue
        folder = entry.split("/")[1]
        if any(int(v) >= 30 for v in re.findall(r"-v(\d+)", folder)):
            continue
        data = zf.read(entry)
        if entry.endswith(".xml"):
            text = data.decode("utf-8")
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = MACRO.sub("", text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            else:
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            data = text.encode("utf-8")
        path = os.path.join(res_dir, entry[len("res/"):])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)


def read_symbols(path):
    """R.txt lines: (type, name) -> (java type, value)."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, keys, final, out_dir):
    by_type = {}
    for key in sorted(keys):
        if key in final:
            by_type.setdefault(key[0], []).append(key)
    lines = [f"package {package};", "", "public final class R {"]
    for res_type, names in sorted(by_type.items()):
        lines.append(f"  public static final class {res_type} {{")
        for key in names:
            java_type, value = final[key]
            lines.append(f"    public static final {java_type} {key[1]} = {value};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


VALUE_TYPES = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
               "integer": "integer", "bool": "bool", "array": "array", "string-array": "array",
               "integer-array": "array", "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}


def app_res_symbols(res, final):
    """The (type, name) keys that src/main/res defines."""
    keys = set()
    for folder in os.listdir(res) if os.path.isdir(res) else []:
        res_type = folder.split("-")[0]
        for path in glob.glob(os.path.join(res, folder, "*")):
            text = open(path, encoding="utf-8", errors="replace").read() if path.endswith(".xml") else ""
            keys.update(("id", n) for n in re.findall(r"@\+id/(\w+)", text))
            if res_type != "values":
                keys.add((res_type, os.path.basename(path).split(".")[0]))
                continue
            for tag, name in re.findall(r'<([\w-]+) name="([^"]+)"', text):
                if tag == "item":
                    continue
                name = name.replace(".", "_").replace(":", "_")
                if tag == "declare-styleable":
                    keys.add(("styleable", name))
                    keys.update(k for k in final if k[0] == "styleable" and k[1].startswith(name + "_"))
                elif tag in VALUE_TYPES:
                    keys.add((VALUE_TYPES[tag], name))
            for res_type2, name in re.findall(r'<item[^>]*type="(\w+)"[^>]*name="([^"]+)"', text) + \
                    [(t, n) for n, t in re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="(\w+)"', text)]:
                keys.add((res_type2, name.replace(".", "_")))
    return keys


def main():
    copy_sources()
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))
    main_names = {os.path.basename(a) for a in aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars-test", "*.aar")))
                 if os.path.basename(a) not in main_names]
    classes = os.path.join(TARGET, "classes")
    aar_res = os.path.join(TARGET, "aar-res")
    shutil.rmtree(aar_res, ignore_errors=True)
    macros = {}
    for aar in aars:
        with zipfile.ZipFile(aar) as zf:
            for entry in zf.namelist():
                if entry.startswith("res/values") and entry.endswith(".xml"):
                    macros.update(MACRO.findall(zf.read(entry).decode("utf-8")))
    libraries = []  # (package, R.txt path)
    res_dirs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        lib_dir = os.path.join(aar_res, name)
        with zipfile.ZipFile(aar) as zf:
            unpack_jars(aar, zf, classes)
            manifest = zf.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if "res/" in {e[:4] for e in zf.namelist()}:
                rewrite_res(zf, os.path.join(lib_dir, "res"), macros)
                if os.path.isdir(os.path.join(lib_dir, "res")):
                    res_dirs.append(os.path.join(lib_dir, "res"))
            if "R.txt" in zf.namelist():
                os.makedirs(lib_dir, exist_ok=True)
                with open(os.path.join(lib_dir, "R.txt"), "wb") as f:
                    f.write(zf.read("R.txt"))
                libraries.append((package, os.path.join(lib_dir, "R.txt")))
    for aar in test_aars:
        with zipfile.ZipFile(aar) as zf:
            unpack_jars(aar, zf, os.path.join(TARGET, "test-classes"))
    jetify_arouter()
    # android:lStar in a declare-styleable becomes a library attr, declared once.
    extra = os.path.join(aar_res, "_lstar", "res", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "lstar.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                '  <attr name="android_lStar" format="float"/>\n</resources>\n')
    res_dirs.append(os.path.dirname(extra))

    aapt_dir = os.path.join(TARGET, "aapt")
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(aapt_dir, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    app_res = os.path.join(ROOT, "src", "main", "res")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-S", app_res]
    for res_dir in res_dirs:
        command += ["-S", res_dir]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]  # stored under assets/ in resources.ap_, where Robolectric reads them
    command += ["-I", FRAMEWORK_RES, "-J", gen, "--output-text-symbols", aapt_dir,
                "-F", os.path.join(aapt_dir, "resources.ap_")]
    subprocess.run(command, check=True)

    final = read_symbols(os.path.join(aapt_dir, "R.txt"))
    written = {APP_PACKAGE}
    per_package = {}
    for package, r_txt in libraries:
        per_package.setdefault(package, set()).update(read_symbols(r_txt))
    for package, keys in per_package.items():
        if package not in written:
            write_r(package, keys, final, gen)
            written.add(package)
    # Other packages of the tree whose R the sources use: the symbols of src/main/res.
    app_keys = app_res_symbols(app_res, final)
    for source_root in (os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs")):
        for path in glob.glob(os.path.join(source_root, "**", "*.*"), recursive=True):
            text = open(path, encoding="utf-8", errors="replace").read()
            packages = set(re.findall(r"^import ([\w.]+)\.R(?:;| as \w+)?\s*$", text, re.M))
            own = re.search(r"^package ([\w.]+)", text, re.M)
            if own and re.search(r"(?<![\w.])R\.\w+\.", text) and not re.search(r"^import [\w.]+\.R;?\s*$", text, re.M):
                packages.add(own.group(1))
            for package in packages - written:
                write_r(package, app_keys, final, gen)
                written.add(package)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(aapt_dir, 'resources.ap_')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


def routes(classpath):
    classes = os.path.join(TARGET, "classes")
    names = []
    for path in glob.glob(os.path.join(classes, "**", "*.class"), recursive=True):
        with open(path, "rb") as f:
            if ROUTE_ANNOTATION in f.read():
                rel = os.path.relpath(path, classes)
                if not rel.startswith("com/alibaba/"):
                    names.append(rel[:-len(".class")].replace("/", "."))
    out = os.path.join(TARGET, "generated-sources", "routes")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if not names:
        return
    processors = os.pathsep.join(sorted(glob.glob(os.path.join(TARGET, "processors", "*.jar"))))
    subprocess.run(["javac", "-proc:only", "-processorpath", processors, "-AAROUTER_MODULE_NAME=app",
                    "-cp", classpath, "-s", out, "-d", out] + sorted(names), check=True)
    sources = glob.glob(os.path.join(out, "**", "*.java"), recursive=True)
    subprocess.run(["javac", "-nowarn", "-cp", classpath, "-d", classes] + sources, check=True)


if __name__ == "__main__":
    if len(sys.argv) > 2 and sys.argv[1] == "routes":
        routes(sys.argv[2])
    else:
        main()
