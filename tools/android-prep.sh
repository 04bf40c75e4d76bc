#!/usr/bin/env bash
# Unpacks the AARs onto the class paths, takes viewpagerindicator's apklib source and res, and runs aapt
# to build the resource apk and the R classes of the app and of every library package that reads R.
set -euo pipefail
base=$1; out=$2
need=()
command -v aapt >/dev/null || need+=(aapt)
command -v unzip >/dev/null || need+=(unzip)
[ -e /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ] && [ "$(id -u)" = 0 ]; then apt-get update -qq && apt-get install -y -qq "${need[@]}"; fi

explode() {
    for f in "$1"/*.aar; do [ -e "$f" ] || continue; d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi; done; done
    rm -f "$2/META-INF/MANIFEST.MF"
}
mkdir -p "$out/classes" "$out/test-classes"
explode "$out/aar/main" "$out/classes"
explode "$out/aar/test" "$out/test-classes"

extra=(com.welvarex.card)
args=(package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml"
      -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res")
rm -rf "$out/generated-sources/apklib"; mkdir -p "$out/generated-sources/apklib"
for f in "$out"/aar/main/*.apklib; do
    [ -e "$f" ] || continue; d=${f%.apklib}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    (cd "$d/src" && cp --parents com/viewpagerindicator/LinePageIndicator.java com/viewpagerindicator/PageIndicator.java \
        "$out/generated-sources/apklib/")
    # Only the line indicator is used: keep its attrs and defaults (the other styleables clash under aapt).
    mkdir -p "$d/res-line/values"; cp "$d/res/values/vpi__defaults.xml" "$d/res/values/vpi__colors.xml" "$d/res-line/values/"
    awk '/<declare-styleable/ { keep = ($0 ~ /"(ViewPagerIndicator|LinePageIndicator)"/) } /<declare-styleable/ && !keep { skip = 1 }
         !skip { print } /<\/declare-styleable>/ { skip = 0 }' "$d/res/values/vpi__attrs.xml" > "$d/res-line/values/vpi__attrs.xml"
    args+=(-S "$d/res-line"); extra+=(com.viewpagerindicator)
done
for d in "$out"/aar/main/*/; do
    if [ -d "$d/res" ] && [ -e "$d/AndroidManifest.xml" ] && [ -n "$(ls -A "$d/res")" ]; then
        args+=(-S "${d}res"); extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"); fi
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
args+=(--extra-packages "$(IFS=:; echo "${extra[*]}")" -J "$out/generated-sources/r" -F "$out/resources.ap_")
aapt "${args[@]}"
# The tree holds its own com.cydarel.zmt.Manifest.
rm -f "$out/generated-sources/r/com/cydarel/zmt/Manifest.java"
