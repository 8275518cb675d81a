#!/usr/bin/env bash
# Called by Maven (pom.xml) with the AAR files of the compile scope as $1 and of the test scope as $2.
# Puts each AAR's classes in target/classes or target/test-classes, and makes R and the resource APK
# (target/resources.ap_) with Debian's aapt from src/main/res and the AARs' resources.
set -eu
out=$PWD/target
mkdir -p "$out/aar" "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=(-S src/main/res)
packages=()

# unpack AAR CLASSDIR: unpacks the AAR in $aar, a folder under target/aar, and its jars in CLASSDIR.
unpack() {
    aar=$out/aar/$(basename "$1" .aar)
    mkdir -p "$aar"
    (cd "$aar" && jar xf "$1")
    for j in "$aar"/classes.jar "$aar"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
    done
}

for a in $1; do
    unpack "$a" "$out/classes"
    if [ -d "$aar/res" ]; then
        # aapt 1 takes an id in values only when it is written as an item.
        find "$aar/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' {} +
        res+=(-S "$aar/res")
    fi
    if [ -s "$aar/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
    fi
done
for a in $2; do
    unpack "$a" "$out/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
