#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar (classes into target/classes, test AARs into
target/test-classes), compiles src/main/res with their resources through Debian's aapt v1, and writes
the R classes of the library packages and Robolectric's test_config.properties.

The given R.java files of dev.cct.password_manager and androidx.cardview stay the app's R classes: a
public.xml made from them pins each resource they name, and the build fails if aapt gives one of them
another id. aapt's own R.java for those two packages is dropped."""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GIVEN_R = {
    "dev.cct.password_manager": os.path.join(ROOT, "src/main/java/dev/cct/password_manager/R.java"),
    "androidx.cardview": os.path.join(ROOT, "src/main/java/androidx/cardview/R.java"),
}
FILE_TYPES = ("anim", "animator", "color", "drawable", "font", "interpolator", "layout", "menu", "mipmap", "raw", "xml")


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            with zipfile.ZipFile(z.open(name)) as jar:
                for entry in jar.namelist():
                    if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                        continue
                    jar.extract(entry, into)


def fix_values(path):
    """aapt v1 reads neither <id name=".."/> nor a format on an android: attr inside a styleable."""
    with open(path, encoding="utf-8") as f:
        text = f.read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", fixed)
    fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
    if fixed != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(fixed)


def defined_resources(res_dirs):
    """Maps (type, name with dots as underscores) to the name a resource is defined under."""
    found = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            for file in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, file)
                if kind in FILE_TYPES:
                    name = file.split(".")[0]
                    found[(kind, name)] = name
                if not file.endswith(".xml"):
                    continue
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                for name in re.findall(r'@\+id/([\w.]+)', text):
                    found[("id", name)] = name
                if kind == "values":
                    for tag, typ, name in re.findall(r'<(\w+)(?: type="(\w+)")? name="([\w.]+)"', text):
                        kind_of = typ or tag
                        if tag in ("declare-styleable", "attr", "public", "eat-comment"):
                            continue
                        found[(kind_of, name.replace(".", "_"))] = name
    return found


def read_r(path):
    """Yields (type, field, value) for each int field of a given R.java, styleables and attrs left out."""
    typ = None
    with open(path, encoding="utf-8") as f:
        for line in f:
            m = re.search(r"static final class (\w+)", line)
            if m:
                typ = m.group(1)
            m = re.search(r"static final int (\w+) = (\d+);", line)
            if m and typ not in ("styleable", "attr"):
                yield typ, m.group(1), int(m.group(2))


def main():
    aars = sorted(os.listdir(os.path.join(TARGET, "aar")))
    test_aars = sorted(set(os.listdir(os.path.join(TARGET, "aar-test"))) - set(aars))
    unpacked = os.path.join(TARGET, "aar-unpacked")
    shutil.rmtree(unpacked, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in aars:
        path = os.path.join(TARGET, "aar", aar)
        unpack_classes(path, os.path.join(TARGET, "classes"))
        out = os.path.join(unpacked, aar[:-4])
        with zipfile.ZipFile(path) as z:
            z.extractall(out)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            for folder in os.listdir(res):
                if folder.startswith("values"):
                    for file in os.listdir(os.path.join(res, folder)):
                        fix_values(os.path.join(res, folder, file))
        r_txt = os.path.join(out, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    for aar in test_aars:
        unpack_classes(os.path.join(TARGET, "aar-test", aar), os.path.join(TARGET, "test-classes"))

    found = defined_resources([RES] + res_dirs)
    pinned = {}
    for package, r_java in GIVEN_R.items():
        for typ, field, value in read_r(r_java):
            name = found.get((typ, field))
            if name is not None:
                pinned[(typ, field)] = (name, value)
    public = os.path.join(TARGET, "public-res", "values")
    os.makedirs(public, exist_ok=True)
    with open(os.path.join(public, "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for (typ, _), (name, value) in sorted(pinned.items(), key=lambda e: e[1][1]):
            f.write(f'  <public type="{typ}" name="{name}" id="0x{value:08x}"/>\n')
        f.write("</resources>\n")
    # aapt v1 counts an id as defined only by a values entry, not by a layout's @+id.
    with open(os.path.join(public, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for typ, field in sorted(pinned):
            if typ == "id":
                f.write(f'  <item type="id" name="{field}"/>\n')
        f.write("</resources>\n")

    generated = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK, "-S", os.path.dirname(public), "-S", RES]
    for res in res_dirs:
        command += ["-S", res]
    command += ["--extra-packages", ":".join(packages), "-J", generated, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)

    wrong = []
    for package, r_java in GIVEN_R.items():
        made = os.path.join(generated, *package.split("."), "R.java")
        given = {(typ, field): value for typ, field, value in read_r(r_java)}
        for typ, field, value in read_r(made):
            if (typ, field) in pinned and given[(typ, field)] != value:
                wrong.append(f"{package}.R.{typ}.{field}: aapt gave {value}, R.java has {given[(typ, field)]}")
        os.remove(made)
    if wrong:
        sys.exit("Resource ids differ from the given R.java:\n" + "\n".join(wrong))

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n"
                f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
                "android_custom_package=dev.cct.password_manager\n")


if __name__ == "__main__":
    main()
