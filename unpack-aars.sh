#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that it copied to target/aar, puts their
# classes into target/classes, and has aapt make R for the app and for each library.
set -eu
cd target
mkdir -p classes generated-sources/r
res=() packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  if [ -f "$dir/classes.jar" ]; then (cd classes && jar xf "../$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$extra"
