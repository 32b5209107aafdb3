#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied to target/aar/main and target/aar/test:
# unpacks them, puts their classes where javac and surefire see them, and makes R and the
# resource apk with Debian's aapt.
set -e
cd "$(dirname "$0")"
out=target
rm -rf $out/aar/x $out/generated-sources/r
mkdir -p $out/aar/x $out/generated-sources/r $out/classes $out/test-classes
res=() packages=()
for aar in $out/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/aar/x/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$out/aar/main/$name.aar" ]; then
        classes=$out/classes
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        fi
    else
        classes=$out/test-classes
    fi
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes"; fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $out/generated-sources/r -F $out/resources.ap_
