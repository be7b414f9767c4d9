#!/bin/bash
# Unpacks the fetched AARs (classes onto the class paths, resources into the link), links the
# app's resources with Debian's aapt v1, writes R for the app and for each library package, and
# tells Robolectric where the linked resources and the manifest are.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/res-out
RES=""
PKGS=""
unpack() { # aar, classes destination
    local d=$T/aar-x/$(basename "$1" .aar)
    unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$d/res" ]; then
        # aapt v1 does not know <id name="x"/> in values files
        grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
        RES="$RES -S $d/res"
    fi
    local p
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && PKGS="$PKGS:$p"
    return 0
}
for a in $T/aar/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar-test/*.aar; do unpack "$a" $T/test-classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -J $T/generated-sources/r \
    --extra-packages "${PKGS#:}" -A src/main/assets -I $FRAMEWORK -S src/main/res $RES \
    -F $T/res-out/resources.ap_
B=$(pwd)
case $T in /*) R=$T ;; *) R=$B/$T ;; esac
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$R/res-out/resources.ap_
android_custom_package=dev.egl.com.lectorqrbarras
PROPS
