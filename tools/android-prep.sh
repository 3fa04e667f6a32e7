#!/bin/bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path (target/classes), and runs Debian's aapt
# over the app's and the libraries' resources: R for every package, and the resource APK
# (target/resources.ap_) that Robolectric reads through test_config.properties.
set -e
cd "$1"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars/x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=(); P=()
for a in $T/aars/*.aar; do
  d=$T/aars/x/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'
  done
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && P+=("$p")
done
# The code names ids through the SMS SDK's R classes (cn.smssdk.R, cn.smssdk.gui.R); no such SDK
# is served, so these R classes are made from the app's own resources, with the app's ids.
P+=(cn.smssdk cn.smssdk.gui)
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${S[@]}" ${EXTRA:+--extra-packages $EXTRA} \
  -J $T/generated-sources/r -F $T/resources.ap_
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
