#!/usr/bin/env python3
"""Build step run by Maven in the initialize phase (see pom.xml).

1. Unpacks the classes of every AAR dependency (classes.jar, libs/*.jar) into
   <build>/classes, so that kotlinc, javac and Robolectric see them.
2. Extracts each AAR's res/ and applies the pre-filter that Debian's aapt (v1,
   API 29 framework) needs for newer library resources.
3. Runs aapt: R.java for the app and every library package, and the resource
   apk that Robolectric loads (<build>/resources.ap_).
4. Lays out the sources to compile in <build>/src-main: src/main/java less the
   files named in build/not-built.txt, the generated R files and stubs/main.

Usage: prepare.py <build dir> <not-built list>
"""
import fnmatch, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.alberia.alo"


def stamp_ok(path, key):
    return os.path.exists(path) and open(path).read() == key


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(text)


def aars(build):
    d = os.path.join(build, "aars")
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def unpack_classes(build, files):
    out = os.path.join(build, "classes")
    key = "\n".join("%s %d" % (os.path.basename(f), os.path.getsize(f)) for f in files)
    st = os.path.join(build, "aar-classes.stamp")
    if stamp_ok(st, key):
        return
    os.makedirs(out, exist_ok=True)
    for f in files:
        with zipfile.ZipFile(f) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    import io
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as j:
                        for e in j.infolist():
                            if e.is_dir() or e.filename.startswith("META-INF/MANIFEST"):
                                continue
                            j.extract(e, out)
    write(st, key)


# ---- aapt pre-filter -------------------------------------------------------

def public_framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+): flags=0x40000000", out))


def filter_values(text, public):
    def styleable_attr(m):
        name = m.group(1)
        if name in public:
            return m.group(0)
        return '<attr name="android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>' % name
    # rule 2: unknown framework attr in a declare-styleable becomes a local attr
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)
    # rule 3: a redeclared framework attr loses its format
    text = re.sub(r'<attr name="android:(\w+)"\s+format="[^"]*"\s*/>', r'<attr name="android:\1"/>', text)
    text = re.sub(r'<attr format="[^"]*"\s+name="android:(\w+)"\s*/>', r'<attr name="android:\1"/>', text)
    # rule 5: <id name="x"/> becomes <item type="id" name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # rule 10: fraction dimens
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    return text


def filter_res(res, public):
    for d in list(os.listdir(res)):
        # rule 1: drop resource folders for API levels above the framework's
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    values = []
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            if d.startswith("values"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = filter_values(text, public)
                values.append(p)
            elif d.startswith("layout"):
                # rule 8: forward references to ids
                text = text.replace('"@id/', '"@+id/')
            write(p, text)
    # rule 6: inline macros
    if macros:
        for d in os.listdir(res):
            for f in os.listdir(os.path.join(res, d)):
                p = os.path.join(res, d, f)
                if f.endswith(".xml"):
                    text = open(p, encoding="utf-8").read()
                    new = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                    if new != text:
                        write(p, new)


def extract_res(build, files):
    base = os.path.join(build, "aar-res")
    key = "\n".join("%s %d" % (os.path.basename(f), os.path.getsize(f)) for f in files)
    st = os.path.join(build, "aar-res.stamp")
    libs = []
    if not stamp_ok(st, key):
        shutil.rmtree(base, ignore_errors=True)
        public = public_framework_attrs()
        for f in files:
            name = os.path.basename(f)[:-4]
            dest = os.path.join(base, name)
            with zipfile.ZipFile(f) as z:
                entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
                manifest = z.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if entries:
                with zipfile.ZipFile(f) as z:
                    for e in entries:
                        z.extract(e, dest)
                filter_res(os.path.join(dest, "res"), public)
            write(os.path.join(dest, "package"), pkg)
        write(st, key)
    for name in sorted(os.listdir(base)):
        pkg = open(os.path.join(base, name, "package")).read()
        res = os.path.join(base, name, "res")
        libs.append((pkg, res if os.path.isdir(res) else None))
    return libs


def tree_key(*dirs):
    h = hashlib.sha1()
    for d in dirs:
        if os.path.isfile(d):
            h.update(("%s %d" % (d, os.stat(d).st_mtime_ns)).encode())
        for r, _, fs in os.walk(d):
            for f in sorted(fs):
                p = os.path.join(r, f)
                h.update(("%s %d %d" % (p, os.stat(p).st_mtime_ns, os.stat(p).st_size)).encode())
    return h.hexdigest()


def run_aapt(build, libs):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    res = os.path.join(ROOT, "src/main/res")
    assets = os.path.join(ROOT, "src/main/assets")
    gen = os.path.join(build, "gen-r")
    apk = os.path.join(build, "resources.ap_")
    key = tree_key(manifest, res, assets) + "\n".join(p for p, _ in libs)
    st = os.path.join(build, "aapt.stamp")
    if stamp_ok(st, key) and os.path.exists(apk):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    pkgs = sorted({p for p, _ in libs if p != APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-I", FRAMEWORK, "-M", manifest, "-S", res]
    for _, r in libs:
        if r:
            cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(pkgs), "-J", gen, "-F", apk]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("aapt failed")
    # R is compiled once here, not with every build of the sources
    rfiles = [os.path.join(r, f) for r, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    p = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", os.path.join(build, "classes")] + rfiles,
                       capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("javac of R failed")
    write(st, key)


# ---- sources ---------------------------------------------------------------

def not_built(path):
    pats = []
    if os.path.exists(path):
        for line in open(path):
            line = line.split("#", 1)[0].strip()
            if line:
                pats.append(line)
    return pats


def matches(rel, p):
    return rel.startswith(p) if p.endswith("/") else fnmatch.fnmatchcase(rel, p)


def excluded(rel, pats):
    """A file is left out when a pattern matches it and no later "!pattern" takes it back."""
    out = False
    for p in pats:
        if p.startswith("!"):
            if out and matches(rel, p[1:]):
                out = False
        elif matches(rel, p):
            out = True
    return out


def lay_out_sources(build, pats):
    out = os.path.join(build, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    roots = [os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/main")]
    count = 0
    for i, root in enumerate(roots):
        for r, _, fs in os.walk(root):
            for f in fs:
                if not f.endswith((".kt", ".java")):
                    continue
                src = os.path.join(r, f)
                rel = os.path.relpath(src, root)
                if i == 0 and excluded(rel, pats):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy(src, dst)
                count += 1
    # what the Android build would generate beside R
    write(os.path.join(out, "com/alberia/alo/BuildConfig.java"),
          "package com.alberia.alo;\n\npublic final class BuildConfig {\n"
          "  public static final boolean DEBUG = false;\n"
          "  public static final String APPLICATION_ID = \"%s\";\n}\n" % APP_PACKAGE)
    print("prepare: %d source files to compile" % count)


def lay_out_tests(build, only):
    """src/test/java into <build>/src-test; "only" (comma-separated globs) narrows it for a partial run."""
    out = os.path.join(build, "src-test")
    shutil.rmtree(out, ignore_errors=True)
    root = os.path.join(ROOT, "src/test/java")
    pats = [p for p in only.split(",") if p]
    for r, _, fs in os.walk(root):
        for f in fs:
            rel = os.path.relpath(os.path.join(r, f), root)
            if not pats or any(fnmatch.fnmatchcase(rel, p) for p in pats):
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy(os.path.join(r, f), os.path.join(out, rel))


def main():
    build, listfile = sys.argv[1], sys.argv[2]
    lay_out_tests(build, sys.argv[3] if len(sys.argv) > 3 else "")
    os.makedirs(os.path.join(build, "tmp"), exist_ok=True)
    files = aars(build)
    unpack_classes(build, files)
    libs = extract_res(build, files)
    run_aapt(build, libs)
    lay_out_sources(build, not_built(listfile))
    write(os.path.join(build, "test-classes/com/android/tools/test_config.properties"),
          "android_resource_apk=%s\n" % os.path.join(build, "resources.ap_"))


if __name__ == "__main__":
    main()
