"""Unpacks each copied AAR to target/aars/<name>/ and merges their classes.jar (and libs/*.jar)
into target/classes, so this module's jar holds every AAR's classes. Kotlin's module files
(META-INF/*.kotlin_module) come along: without them Kotlin sees no top-level functions."""
import os, shutil, sys, zipfile

target = sys.argv[1]
aars, classes = os.path.join(target, "aars"), os.path.join(target, "classes")
shutil.rmtree(aars, ignore_errors=True)
for f in sorted(os.listdir(os.path.join(target, "aar-files"))):
    out = os.path.join(aars, f[:-4])
    zipfile.ZipFile(os.path.join(target, "aar-files", f)).extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    if os.path.isdir(os.path.join(out, "libs")):
        jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs"))]
    for j in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                z.extractall(classes, [n for n in z.namelist()
                                       if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
