"""Makes the R classes and the resource APK with Debian's aapt (v1).

1. Every resource that ../src/main/res defines and that the first commit's R files
   (R$<type>.java, com/calbelor/core/R.java) name gets that value, through a generated
   public.xml, which also declares every id they name; those files stay out of the compile:
   the generated R is the same class. aapt v1 needs attr as the first type (0x01), where the
   first commit has anim, animator and array before it: those four types take aapt's values.
2. The AARs' res/ (../libs/target/aars) are copied and rewritten in the few forms aapt v1
   cannot read, then aapt writes R for the manifest's package, every package whose R the
   code names and each AAR's package.
3. Robolectric finds the manifest and the APK through com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import xml.etree.ElementTree as ET

APP = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(APP)
SRC = os.path.join(ROOT, "src")
JAVA = os.path.join(SRC, "main", "java")
RES = os.path.join(SRC, "main", "res")
MANIFEST = os.path.join(SRC, "main", "AndroidManifest.xml")
TARGET = os.path.join(APP, "target")
GEN = os.path.join(TARGET, "generated-sources", "r")
PUBLIC_RES = os.path.join(TARGET, "public-res")
AAR_RES = os.path.join(TARGET, "aar-res")
AARS = os.path.join(ROOT, "libs", "target", "aars")
APK = os.path.join(TARGET, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
VALUE_IDS = set()  # ids that res/values declares itself
FIELD = re.compile(r"public static final int (\w+) = (-?\d+);")


def sources(*roots):
    for root in roots:
        for dirpath, _, names in os.walk(root):
            for n in names:
                if n.endswith((".java", ".kt")):
                    yield os.path.join(dirpath, n)


def pinned_values():
    """type -> name -> id, from the first commit's R files."""
    pinned = {}
    for path in sources(JAVA, os.path.join(SRC, "pending", "java")):
        name = os.path.basename(path)
        if re.fullmatch(r"R\$\w+\.java", name):
            kind = name[2:-5]
            for field, value in FIELD.findall(open(path, encoding="utf-8").read()):
                pinned.setdefault(kind, {})[field] = int(value)
        elif name == "R.java":
            kind = None
            for line in open(path, encoding="utf-8"):
                m = re.search(r"class (\w+)", line)
                if m and m.group(1) != "R":
                    kind = m.group(1)
                for field, value in FIELD.findall(line):
                    pinned.setdefault(kind, {})[field] = int(value)
    return pinned


def defined_resources():
    """(type, name) pairs that ../src/main/res defines, ids included."""
    found = set()
    if not os.path.isdir(RES):
        return found
    value_tags = {"string-array": "array", "integer-array": "array", "declare-styleable": None}
    for folder in sorted(os.listdir(RES)):
        kind = folder.split("-")[0]
        for f in sorted(os.listdir(os.path.join(RES, folder))):
            path = os.path.join(RES, folder, f)
            if kind == "values":
                for el in ET.parse(path).getroot():
                    tag = el.get("type") if el.tag == "item" else value_tags.get(el.tag, el.tag)
                    if tag and el.get("name"):
                        found.add((tag, el.get("name")))
                        if tag == "id":
                            VALUE_IDS.add(el.get("name"))
                    if el.tag == "declare-styleable":
                        found.update(("attr", a.get("name")) for a in el if a.get("format"))
            else:
                found.add((kind, f.split(".")[0]))
                if f.endswith(".xml"):
                    found.update(("id", i) for i in re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()))
    return found


def write_public_xml(pinned, defined):
    shutil.rmtree(PUBLIC_RES, ignore_errors=True)
    os.makedirs(os.path.join(PUBLIC_RES, "values"))
    lines = []
    defined = defined | {("id", name) for name in pinned.get("id", {})}
    attr_type = min(pinned["attr"].values()) >> 16 & 0xff
    unpinned = {kind for kind, values in pinned.items() if min(values.values()) >> 16 & 0xff <= attr_type}
    for kind, name in sorted(defined):
        value = pinned.get(kind, {}).get(name.replace(".", "_"))
        if value is None or kind in unpinned:
            continue
        if kind == "id" and name not in VALUE_IDS:
            lines.append(f'  <item type="id" name="{name}"/>')
        lines.append(f'  <public type="{kind}" name="{name}" id="0x{value & 0xffffffff:08x}"/>')
    with open(os.path.join(PUBLIC_RES, "values", "public.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def copy_aar_res():
    """The AARs' res/, rewritten where aapt v1 reads an aapt2-era form otherwise."""
    shutil.rmtree(AAR_RES, ignore_errors=True)
    dirs, packages = [], set()
    for aar in sorted(os.listdir(AARS)):
        manifest = os.path.join(AARS, aar, "AndroidManifest.xml")
        if os.path.exists(manifest):
            packages.add(ET.parse(manifest).getroot().get("package"))
        res = os.path.join(AARS, aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(AAR_RES, aar)
        shutil.copytree(res, out)
        dirs.append(out)
        for dirpath, _, names in os.walk(out):
            for n in names:
                path = os.path.join(dirpath, n)
                if not n.endswith(".xml"):
                    continue
                text = open(path, encoding="utf-8").read()
                folder = os.path.basename(dirpath)
                if folder.startswith("values"):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
                    text = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", unique_android_attrs, text)
                elif folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                open(path, "w", encoding="utf-8").write(text)
    return dirs, packages


def unique_android_attrs(match):
    """constraintlayout lists some android: attrs twice in one declare-styleable: keep the first."""
    seen, out = set(), []
    for line in match.group(0).split("\n"):
        a = re.search(r'<attr name="(android:\w+)"\s*/>', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)


def code_packages():
    """Packages whose R the code names, parked code included: imported x.R / x.R$type, R used in
    a file's own package, or a package holding the first commit's R files."""
    packages = set()
    for path in sources(JAVA, os.path.join(SRC, "pending", "java")):
        text = open(path, encoding="utf-8").read()
        pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = pkg.group(1) if pkg else ""
        name = os.path.basename(path)
        if re.fullmatch(r"R(\$\w+)?\.java", name):
            packages.add(pkg)
            continue
        imported = re.findall(r"^import\s+([\w.]+)\.R(?:\$\w+|\.\w+)?\s*;?\s*$", text, re.M)
        packages.update(imported)
        if not imported and re.search(r"(?<![\w.])R\.(?:string|id|layout|drawable|color|dimen|plurals|attr|style|array|anim|font|bool|integer|menu|xml|raw|animator)\b", text):
            packages.add(pkg)
    return packages


def main():
    os.makedirs(GEN, exist_ok=True)
    write_public_xml(pinned_values(), defined_resources())
    aar_dirs, aar_packages = copy_aar_res()
    own = ET.parse(MANIFEST).getroot().get("package")
    extra = sorted((code_packages() | aar_packages) - {own, ""})
    shutil.rmtree(GEN)
    os.makedirs(GEN)
    command = ["aapt", "package", "-f", "-m", "-M", MANIFEST, "-S", PUBLIC_RES]
    if os.path.isdir(RES):
        command += ["-S", RES]
    for d in aar_dirs:
        command += ["-S", d]
    command += ["--auto-add-overlay", "-I", FRAMEWORK, "-J", GEN, "-F", APK,
                "--extra-packages", ":".join(extra)]
    subprocess.run(command, check=True)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
        out.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\n"
                  f"android_custom_package={own}\n")


if __name__ == "__main__":
    main()
