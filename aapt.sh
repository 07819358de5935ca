#!/usr/bin/env bash
# Builds an app module's Android resources; Maven runs it in the module's folder. It unpacks the
# AARs copied to target/aar and puts their classes in target/classes, packages the manifest, res/,
# assets/ and each AAR's res/ into target/app.ap_ with aapt, writes R for the app and for each AAR's
# package, and points Robolectric at the .ap_.
set -e
t=$PWD/target m=src/main
res=(-S $m/res) pkgs=()
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M $m/AndroidManifest.xml "${res[@]}" -A $m/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
echo "android_resource_apk=$t/app.ap_" > $t/test-classes/com/android/tools/test_config.properties
