#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class path and links all resources with Debian's aapt
# (R in com.calleza.ai plus every AAR's package). Called by the pom in generate-sources.
set -euo pipefail
target=$1; frameworkres=$2
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$f" -d "$dir"
  if [ -d "$dir/res" ]; then
    sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$dir"/res/values*/*.xml 2>/dev/null || true
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  touch "$dir/.unpacked"
done
pkgs=$(for m in "$target"/aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done | sort -u | paste -sd: -)
resdirs=()
for d in "$target"/aar/*/res; do resdirs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets -I "$frameworkres" -J "$target/generated-sources/r" --custom-package com.calleza.ai \
  --extra-packages "$pkgs" -F "$target/resources.ap_"
echo "android_resource_apk=$(cd "$target" && pwd)/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
echo "android_custom_package=com.calleza.ai" >> "$target/test-classes/com/android/tools/test_config.properties"
