#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the resources with Debian's aapt.
# Run by Maven in generate-sources (see pom.xml): $1 = target directory.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
res_args=() packages=()
for file in "$target"/aar/*.aar; do
  aar="${file%.aar}"
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  dest="$target/classes"
  case "$aar" in *monitor*|*espresso*) dest="$target/test-classes" ;; esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.fenvarex.bigcar
PROPS
