#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to <build dir>/aar-files: their classes go to <build dir>/classes, their
# res/ and manifest to <build dir>/aar. Then links the app's resources with theirs using Debian's aapt 1: makes R.java for ch.galvonix.insta, ch.galvonix.insta.app and every library package, the resource APK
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
  done
done
pkgs=ch.galvonix.insta.app; args=()
for d in "$aar"/*/; do
  n=$(basename "$d")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$work/$n"
  # three gaps of aapt 1's syntax: <id/> in values, format on android: attrs, @id/ of ids never declared
  find "$work/$n" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
    s#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
  find "$work/$n" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S "$work/$n")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" --extra-packages "$pkgs" -F "$t/resources.ap_"
cat > "$t"/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath "$t")/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=ch.galvonix.insta
PROPS
