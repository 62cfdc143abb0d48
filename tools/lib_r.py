#!/usr/bin/env python3
"""Gives each library package that the AARs' R.txt files name an R class whose inner classes extend the app's R.

usage: lib_r.py APP_PACKAGE GEN_DIR AAR_DIR...
The app's R inner classes are made non-final so that library bytecode (getstatic lib/R$styleable.X) resolves
through the subclass to the ids aapt gave in the app's R.
"""
import os
import re
import sys

app, gen, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
app_r = os.path.join(gen, *app.split('.'), 'R.java')
with open(app_r, encoding='utf-8') as f:
    text = f.read()
with open(app_r, 'w', encoding='utf-8') as f:
    f.write(text.replace('public static final class', 'public static class'))
kinds = re.findall(r'public static (?:final )?class (\w+) \{', text)
seen = {app}
for aar in aars:
    rtxt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(manifest)):
        continue
    with open(manifest, encoding='utf-8') as f:
        pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
    if pkg in seen:
        continue
    seen.add(pkg)
    out = os.path.join(gen, *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for k in kinds:
            f.write('    public static class %s extends %s.R.%s {}\n' % (k, app, k))
        f.write('}\n')
