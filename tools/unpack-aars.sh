#!/usr/bin/env bash
# Unpacks each AAR (dir of <groupId>.<artifactId>.aar files) into OUT/<name>/ and its classes into CLASSES.
set -euo pipefail
src=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  if [ -f "$dir/.stamp" ] && [ "$dir/.stamp" -nt "$aar" ]; then continue; fi
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  touch "$dir/.stamp"
done
