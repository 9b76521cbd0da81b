#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (their classes into the class folders) and
# runs Debian's aapt over the app's resources and those of the AARs: it writes the R classes and
# the resource APK that Robolectric loads.
# Usage: android-build.sh TARGET_DIR R_SOURCE_DIR
set -euo pipefail
target=$1
gen=$2
cd "$(dirname "$0")"
res=()
packages=""
unpack() { # the AAR folder under target/aar, the class folder
  for aar in "$target/aar/$1"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    mkdir -p "$2"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
    if [ "$1" = main ] && [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
      # aapt v1 knows no <id/> tag and no android:lStar (API 31).
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/android:lStar/d' {} +
      res+=(-S "$dir/res")
      packages+="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"):"
    fi
  done
}
unpack main "$target/classes"
unpack test "$target/test-classes"
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "${packages%:}" -J "$gen" -F "$target/resources.ap_"
