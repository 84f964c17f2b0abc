#!/bin/bash
# Unpacks the AARs that Maven fetched, puts their classes on the class path and links all resources with aapt.
set -e
cd "$(dirname "$0")"
T=target; rm -rf $T/gen-r; mkdir -p $T/gen-r $T/classes $T/test-classes
RES="" PK=""
rm -rf $T/aar-classes; mkdir -p $T/aar-classes
for a in $T/aar/*.aar; do mkdir -p "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}"; done
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/aar-classes && unzip -qo ../../$d/classes.jar)
  if [ -d $d/res ]; then
    sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' $d/res/values/values.xml 2>/dev/null || true
    RES="$RES -S $d/res"
  fi
  [ -s $d/R.txt ] && PK="$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay -J $T/gen-r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $RES \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "com.rainy.base$PK" -F $T/resources.ap_
# The app's R is the committed src/main/java/com/tordatix/bead/R.java (public.xml keeps its numbers).
rm -f $T/gen-r/com/tordatix/bead/R.java
cp -r $T/aar-classes/. $T/classes/
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" \
  > $T/test-classes/com/android/tools/test_config.properties
