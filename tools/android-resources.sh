#!/usr/bin/env bash
# Takes the AARs that Maven copied into target/aars (main) and target/aars-test (tests too):
# their classes.jar goes onto the class path (target/classes or target/test-classes), their res/
# joins the aapt run, which makes R for the app, for the packages whose R the code imports and
# for every library, and links the resources that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGES="app:com.alibaba.baichuan.android:com.luck.picture.lib:app.adapter"

rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=$APP_PACKAGES
for aar in "$T"/aars-test/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$T/classes
  [ -e "$T/aars/$name.aar" ] || dest=$T/test-classes
  if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
    unzip -qo -d "$T/aar-res/$name" "$aar" classes.jar
    unzip -qo -d "$dest" "$T/aar-res/$name/classes.jar"
  fi
  unzip -qo -d "$T/aar-res/$name" "$aar" 'res/*' AndroidManifest.xml 2>/dev/null || true
  if [ -d "$T/aar-res/$name/res" ] && [ -n "$(ls -A "$T/aar-res/$name/res")" ]; then
    # aapt reads ids declared as <item type="id">, not as the newer <id> tag
    find "$T/aar-res/$name/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$T/aar-res/$name/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar-res/$name/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
  --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lanrotro.dzyp
PROPS
