#!/usr/bin/env bash
# Makes R for every package (the app's modules and each AAR) and the resource apk Robolectric loads,
# in one aapt run over src/main/res and the unpacked AARs' res.
# Usage: aapt.sh <aar dir> <build dir> <framework-res.apk>
set -euo pipefail
aars=$1; out=$2; framework=$3
cd "$(dirname "$0")/.."
args=(); pkgs=()
for a in "$aars"/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -q -o "$a" -d "$d"; }
done
for d in "$aars"/*/; do
  d="${d%/}"
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name="x"/>; write it as <item type="id" .../>
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for m in src/main/java/com/example/*/; do pkgs+=("com.example.$(basename "$m")"); done
pkgs+=(com.wu.media)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.example.template$' | sort -u | paste -sd: -)
mkdir -p "$out/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" "${assets[@]}" -I "$framework" -F "$out/app.ap_" --extra-packages "$extra"
