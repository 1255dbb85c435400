#!/usr/bin/env bash
# Run by the Maven build (generate-sources): unpacks the AARs that Maven copied into TARGET/aar,
# puts their classes on the class path, and runs Debian's aapt over src/main/res and the AARs' res:
# it writes and compiles R for the app and every library package with resources, and the resource apk
# that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1 FW=$2
mkdir -p "$T/aar-x" "$T/classes" "$T/aar-test-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar) d="$T/aar-x/$n"
  if [ ! -d "$d" ]; then
    unzip -q -o "$a" -d "$d"
    dest="$T/classes"; case "$n" in monitor-*|tracing-*|espresso-*) dest="$T/aar-test-classes";; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}"):com.talrotra
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${res[@]}" \
  "${assets[@]}" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
# R is compiled here, not as a source root: the pom's excludes would also drop the generated androidx/cardview/R.java.
javac -nowarn -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.elrevex.dfi
P
