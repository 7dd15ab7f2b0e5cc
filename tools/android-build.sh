#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into <build>/aars (classes into the class folders, res for
# aapt), then runs Debian's aapt to make R.java for the app's packages and every library package,
# and the resource package that Robolectric loads (<build>/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
build=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
gen="$build/generated-sources/r"
mkdir -p "$build/classes" "$build/test-classes" "$build/aar" "$gen"

res_dirs=()
packages=(com.lanretro.roverrouter com.lanretro.nortoncloud com.lanretro.webkitbridge com.lanretro.android.fonticon)
for aar in "$build"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$build/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in androidx.test*) classes="$build/test-classes" ;; *) classes="$build/classes" ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
    touch "$dir/.done"
  fi
  case "$name" in androidx.test*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  --extra-packages "$extra" \
  -J "$gen" -F "$build/resources.ap_"
# The app keeps its own com.lanretro.rover.Manifest in the sources.
find "$gen" -name Manifest.java -delete
