#!/usr/bin/env bash
# Compiles the app's resources and the AARs' with Debian's aapt 1 into R.java and resources.ap_,
# gives the library packages their R classes, and tells Robolectric where the resources are.
# usage: aapt.sh APP_DIR AARS_DIR TARGET_DIR FRAMEWORK_APK TEST_CLASSES_DIR
set -euo pipefail
app=$1 aars=$2 target=$3 framework=$4 testclasses=$5
pkg=com.bl.blxx
tools=$(cd "$(dirname "$0")" && pwd)
gen=$target/generated-sources/aapt
mkdir -p "$target/aapt/res" "$gen" "$testclasses/com/android/tools"
order="com.google.android.material.material androidx.media3.media3-ui androidx.preference.preference
androidx.appcompat.appcompat androidx.appcompat.appcompat-resources androidx.constraintlayout.constraintlayout
androidx.recyclerview.recyclerview androidx.fragment.fragment androidx.core.core"
libs=()
for name in $order $(ls "$aars"); do
  case " ${libs[*]:-} " in *" $name "*) continue;; esac
  [ -d "$aars/$name/res" ] && [ -n "$(ls -A "$aars/$name/res")" ] || continue
  out=$target/aapt/res/$name
  if [ ! -f "$out.stamp" ] || [ "$aars/$name/.stamp" -nt "$out.stamp" ]; then
    python3 "$tools/aapt1_compat.py" "$aars/$name/res" "$out"
    touch "$out.stamp"
  fi
  libs+=("$name")
done
args=()
for name in "${libs[@]}"; do args+=(-S "$target/aapt/res/$name"); done
rm -rf "$gen" "$target/aapt/app-res"; mkdir -p "$gen"
cp -r "$app/src/main/res" "$target/aapt/app-res"
python3 "$tools/public_xml.py" "$app/src/main/java" "$target/aapt/app-res"
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" -S "$target/aapt/app-res" "${args[@]}" \
  -I "$framework" -J "$gen" -F "$target/aapt/resources.ap_" --output-text-symbols "$target/aapt"
python3 "$tools/lib_r.py" "$pkg" "$gen" "$aars"/*
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=$pkg
PROPS
