#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to <build dir>/aar-files: their classes go to <build dir>/classes, their
# res/ and manifest to <build dir>/aar. Then links the app's resources with theirs using Debian's aapt2: makes R.java for ch.galvonix.insta, ch.galvonix.insta.app and every library package, the resource APK
# that Robolectric loads (binary resources mode) and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=${1:-target}
aar=$t/aar; out=$t/generated-sources/r; work=$t/aar-res
rm -rf "$aar" "$work" "$out"; mkdir -p "$aar" "$work" "$out" "$t/classes" "$t/test-classes/com/android/tools"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "$aar/$n" 'classes.jar' 'AndroidManifest.xml' 'res/*' 'libs/*' 2>/dev/null || [ $? = 11 ]
  for j in "$aar/$n/classes.jar" "$aar/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x "META-INF/*" -d "$t/classes" 2>/dev/null || true
    [ -f "$j" ] && unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true  # Kotlin finds top-level functions (KTX) through these
  done
done
pkgs=ch.galvonix.insta.app; args=()
for d in "$aar"/*/; do
  n=$(basename "$d")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -d "$d/res" ] || continue
  aapt2 compile --dir "$d/res" -o "$work/$n.zip"
  args+=(-R "$work/$n.zip")
done
# aapt2, not aapt 1: aapt 1 insists on attr as type 0x01, but the program inlines ids with the type bytes of its
# original build (anim 01 ... style 14), pinned in res/values/public.xml; aapt2 keeps them
aapt2 compile --dir src/main/res -o "$work/app.zip"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml "${args[@]}" -R "$work/app.zip" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --java "$out" --extra-packages "$pkgs" -o "$t/resources.ap_"
cat > "$t"/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath "$t")/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=ch.galvonix.insta
PROPS
