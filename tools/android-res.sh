#!/bin/bash
# Runs in Maven's generate-sources phase (see pom.xml). Unpacks the AARs that Maven lists in
# target/aars.txt (test-only ones in target/test-aars.txt) into target/classes (target/test-classes),
# then runs Debian's aapt over the app's res and every AAR's res: R.java for the app and for each
# library package that has resources, and target/resources.apk, which Robolectric loads through
# com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

unpack() { # aar, classes dir
    local d=$t/aar/$(basename "$1" .aar)
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d" && unzip -qo "$1" -d "$d"
        if [ -d "$d/res" ]; then
            # Old aapt rejects three habits of newer resource tools; the meaning stays the same.
            find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
            find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qqo "$j" -d "$2" -x 'META-INF/*'
        done
        touch "$d/.done"
    fi
}

res=() packages=()
for aar in $(tr ':' ' ' < $t/aars.txt); do
    unpack "$aar" $t/classes
    d=$t/aar/$(basename "$aar" .aar)
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in $(tr ':' ' ' < $t/test-aars.txt); do
    grep -q "$aar" $t/aars.txt || unpack "$aar" $t/test-classes
done

app=()
[ -d src/main/res ] && app+=(-S src/main/res)
[ -d src/main/assets ] && app+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${app[@]}" "${res[@]}" \
    -I "$framework" -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.apk

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=net.garredor.emergency.pro
PROPS
