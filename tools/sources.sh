#!/usr/bin/env bash
# Lays out the sources that the build compiles: src/main/java less the files named in excluded-sources.txt
# (a path, or a folder ending in /, relative to src/main/java; # starts a comment), as links in OUT.
set -euo pipefail
root=$1 out=$2
list=$root/excluded-sources.txt
rm -rf "$out"; mkdir -p "$out"
cd "$root/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort > "$out.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$list" > "$out.excluded"
python3 - "$out.all" "$out.excluded" "$out" "$root/src/main/java" <<'PY'
import os, sys
files = open(sys.argv[1]).read().split()
ex = open(sys.argv[2]).read().splitlines()
dirs = tuple(e for e in ex if e.endswith('/'))
names = {e for e in ex if not e.endswith('/')}
for f in files:
    if f in names or f.startswith(dirs):
        continue
    dst = os.path.join(sys.argv[3], f)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(os.path.join(sys.argv[4], f), dst)
PY
