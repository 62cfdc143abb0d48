#!/usr/bin/env python3
"""Copies an AAR's res/ dir, rewriting the aapt2-only forms that Debian's aapt 1 rejects.

usage: aapt1_compat.py SRC_RES DST_RES
- <id name="x"/> in values  -> <item type="id" name="x"/>
- <macro> definitions are dropped and @macro/x references inlined
- format= on android: attrs inside a declare-styleable is dropped
- "@id/ in non-values XML    -> "@+id/ (forward references)
- fraction dimens (30%)      -> <item type="dimen" format="fraction">
- <staging-public-group>, <overlayable> are dropped
"""
import os
import re
import shutil
import sys

src, dst = sys.argv[1], sys.argv[2]
macros = {}
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for root, _, names in os.walk(src):
    for n in names:
        if n.endswith('.xml') and os.path.basename(root).startswith('values'):
            with open(os.path.join(root, n), encoding='utf-8') as f:
                for m in MACRO.finditer(f.read()):
                    macros[m.group(1)] = m.group(2).strip()


def inline(text):
    for _ in range(10):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def styleable_attrs(m):
    return re.sub(r'(<attr\s+[^>]*?name="android:[^"]+")\s+format="[^"]*"', r'\1',
                  re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', m.group(0)))


if os.path.isdir(dst):
    shutil.rmtree(dst)
for root, _, names in os.walk(src):
    out = os.path.join(dst, os.path.relpath(root, src))
    os.makedirs(out, exist_ok=True)
    values = os.path.basename(root).startswith('values')
    for n in names:
        s, d = os.path.join(root, n), os.path.join(out, n)
        if not n.endswith('.xml'):
            shutil.copyfile(s, d)
            continue
        with open(s, encoding='utf-8') as f:
            text = f.read()
        if values:
            text = MACRO.sub('', text)
            text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable_attrs, text, flags=re.S)
            text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<staging-public-group\b.*?</staging-public-group>', '', text, flags=re.S)
            text = re.sub(r'<overlayable\b.*?</overlayable>', '', text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        with open(d, 'w', encoding='utf-8') as f:
            f.write(inline(text))
