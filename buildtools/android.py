#!/usr/bin/env python3
"""Android steps of the Maven build (Debian's aapt v1, no Gradle).

1. Unpacks the classes of every AAR on the class path into target/classes (test-only AARs into
   target/test-classes), since Maven puts no AAR on a class path.
2. Copies each AAR's res/ under target/aar-res and rewrites what aapt v1 with the API 29 framework
   rejects, then runs aapt over src/main/res and those folders into target/resources.ap_ and the
   app's R.java; writes one R.java per library package from its R.txt with the merged ids.
3. Writes com/android/tools/test_config.properties so that Robolectric finds the resources.
Usage: android.py <basedir> <aar list, compile scope> <aar list, test scope>
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
base = os.path.abspath(sys.argv[1])
T = os.environ.get("ANDROID_BUILD_DIR") or os.path.join(base, "target")


def read_list(path):
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


main_aars = read_list(sys.argv[2])
test_aars = [a for a in read_list(sys.argv[3]) if a not in main_aars]


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                data = z.read(name)
                tmp = os.path.join(T, "tmp.jar")
                open(tmp, "wb").write(data)
                with zipfile.ZipFile(tmp) as j:
                    for e in j.namelist():
                        if e.endswith(".class") and not e.startswith("META-INF/versions/"):
                            out = os.path.join(dest, e)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            open(out, "wb").write(j.read(e))
                        elif e.startswith("META-INF/") and e.endswith(".kotlin_module"):
                            out = os.path.join(dest, e)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            open(out, "wb").write(j.read(e))
                os.remove(tmp)


framework_attrs = None


def known_attrs():
    global framework_attrs
    if framework_attrs is None:
        out = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        framework_attrs = set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))
    return framework_attrs


def rewrite_res(src, dst):
    attrs = known_attrs()
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                txt = open(os.path.join(src, d, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', txt):
                    macros[m.group(1)] = m.group(2)
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            sp, dp = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copy(sp, dp)
                continue
            txt = open(sp, encoding="utf-8").read()
            for _ in range(3):
                txt = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), txt)
            # framework attributes that API 29 does not know
            def unknown(name):
                return name not in attrs
            if d.startswith("values"):
                txt = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", txt)
                txt = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', txt)
                txt = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', txt)
                txt = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', txt)

                def styleable(m):
                    body = m.group(0)
                    body = re.sub(r'<attr\s[^>]*?name="android:([A-Za-z0-9_]+)"[^>]*?(/?)>',
                                  lambda a: (f'<attr name="android_{a.group(1)}" format="float"{a.group(2)}>'
                                             if unknown(a.group(1)) else f'<attr name="android:{a.group(1)}"{a.group(2)}>'),
                                  body)
                    return body
                txt = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, txt)
                txt = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                             lambda a: "" if unknown(a.group(1)) else a.group(0), txt)
            else:
                txt = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                             lambda a: "" if unknown(a.group(1)) else a.group(0), txt)
                txt = re.sub(r'"@id/', '"@+id/', txt)
            open(dp, "w", encoding="utf-8").write(txt)


def aar_package(z):
    man = z.read("AndroidManifest.xml").decode("utf-8", "replace")
    return re.search(r'package="([^"]+)"', man).group(1)


def stamp_ok(name, inputs):
    h = hashlib.sha1("\n".join(sorted(inputs) + [open(__file__).read()]).encode()).hexdigest()
    p = os.path.join(T, name + ".stamp")
    if os.path.exists(p) and open(p).read() == h:
        return True, p, h
    return False, p, h


os.makedirs(T, exist_ok=True)
ok, sp, h = stamp_ok("aar-classes", main_aars + test_aars)
if not ok:
    for a in main_aars:
        unpack_classes(a, os.path.join(T, "classes"))
    for a in test_aars:
        unpack_classes(a, os.path.join(T, "test-classes"))
    open(sp, "w").write(h)

libs = []  # (package, res dir or None, R.txt text)
ok, sp, h = stamp_ok("aar-res", main_aars)
resroot = os.path.join(T, "aar-res")
if not ok and os.path.exists(resroot):
    shutil.rmtree(resroot)
for i, a in enumerate(main_aars):
    with zipfile.ZipFile(a) as z:
        names = z.namelist()
        pkg = aar_package(z)
        rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
        rdir = None
        if any(n.startswith("res/") and not n.endswith("/") for n in names):
            rdir = os.path.join(resroot, "%03d" % i)
            if not ok:
                raw = os.path.join(T, "aar-raw")
                shutil.rmtree(raw, ignore_errors=True)
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, raw)
                rewrite_res(os.path.join(raw, "res"), rdir)
                shutil.rmtree(raw)
        libs.append((pkg, rdir, rtxt))
open(sp, "w").write(h)

gen = os.path.join(T, "generated-sources", "aapt")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
sym = os.path.join(T, "aapt-symbols")
os.makedirs(sym, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
       "-S", os.path.join(base, "src/main/res")]
for pkg, rdir, _ in libs:
    if rdir:
        cmd += ["-S", rdir]
if os.path.isdir(os.path.join(base, "src/main/assets")):
    cmd += ["-A", os.path.join(base, "src/main/assets")]
cmd += ["-J", gen, "--output-text-symbols", sym, "-F", os.path.join(T, "resources.ap_")]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stderr)
    sys.exit("aapt failed")

merged = {}
for line in open(os.path.join(sym, "R.txt")):
    parts = line.split(" ", 3)
    merged[(parts[1], parts[2])] = line.rstrip("\n")
done = {"com.bratavex"}
for pkg, _, rtxt in libs:
    if pkg in done or not rtxt:
        continue
    done.add(pkg)
    classes = {}
    for line in rtxt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 3:
            continue
        m = merged.get((parts[1], parts[2]))
        if m is None:
            continue
        typ, kind, name, val = m.split(" ", 3)
        jt = "int[]" if typ == "int[]" else "int"
        classes.setdefault(kind, []).append(f"    public static final {jt} {name} = {val};" if jt == "int"
                                            else f"    public static final int[] {name} = {val};")
    out = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for kind, lines in classes.items():
            f.write(f"  public static final class {kind} {{\n" + "\n".join(lines) + "\n  }\n")
        f.write("}\n")

tc = os.path.join(T, "test-classes", "com", "android", "tools")
os.makedirs(tc, exist_ok=True)
with open(os.path.join(tc, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=" + os.path.join(T, "resources.ap_") + "\n")
