#!/usr/bin/env python3
"""Writes values/public.xml into RES_DIR, pinning each resource that RES_DIR defines and that
com/xx/blbl/R$*.java names to the id given there.

usage: public_xml.py JAVA_SRC_DIR RES_DIR
"""
import os
import re
import sys

src, res = sys.argv[1], sys.argv[2]
ids = {}
rdir = os.path.join(src, 'com', 'xx', 'blbl')
for f in os.listdir(rdir):
    m = re.match(r'R\$(\w+)\.java$', f)
    if not m:
        continue
    with open(os.path.join(rdir, f), encoding='utf-8') as fh:
        text = fh.read()
    if m.group(1) == 'styleable':
        continue  # aapt 1 gives attr the first type id (0x7f01), so attr ids can't keep R$styleable's 0x7f04 values
    for name, value in re.findall(r'int (\w+) = (-?\d+);', text):
        ids.setdefault(m.group(1), {})[name] = int(value)

defined = {}
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    for f in os.listdir(os.path.join(res, folder)):
        if kind != 'values':
            defined[(kind, f.split('.')[0])] = f.split('.')[0]
            continue
        if f == 'public.xml':
            continue
        with open(os.path.join(res, folder, f), encoding='utf-8') as fh:
            text = fh.read()
        for tag, name in re.findall(r'<(string|dimen|style|attr|color|integer|bool|array|string-array|integer-array|plurals)\s[^>]*?name="([^"]+)"', text):
            t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            defined[(t, name.replace('.', '_'))] = name
        for t, name in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', text) + \
                [(b, a) for a, b in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', text)]:
            defined[(t, name)] = name

rows = []
for kind, names in sorted(ids.items()):
    for name, value in sorted(names.items()):
        if (kind, name) in defined:
            rows.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, defined[(kind, name)], value & 0xffffffff))
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(rows))
