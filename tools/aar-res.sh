#!/bin/bash
# Unpacks the AARs Maven resolved (classes into target/classes, test-only ones into target/test-classes)
# and links the app's resources with theirs through Debian's aapt, generating R classes.
set -e
T=target
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r
tr ':' '\n' < $T/aars-main.txt | grep . > $T/aars-main.lst || true
tr ':' '\n' < $T/aars-test.txt | grep . > $T/aars-test.lst || true
RES=() PKGS=()
unpack() { # aar, destination of classes
  local d=$T/aar/$(basename "$1" .aar)
  [ -d "$d" ] || unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$2"; done
  D=$d
}
while read -r a; do
  unpack "$a" $T/classes
  if [ -d "$D/res" ] && [ -n "$(ls -A "$D/res")" ]; then
    find "$D/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$D/res")
    [ -s "$D/R.txt" ] && PKGS+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$D/AndroidManifest.xml" | head -1)")
  fi
done < $T/aars-main.lst
grep -vxFf $T/aars-main.lst $T/aars-test.lst | while read -r a; do unpack "$a" $T/test-classes; done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
CMD="aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res ${RES[*]} -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app-res.apk --extra-packages $EXTRA"
echo "cd $PWD && $CMD" > $T/aapt.sh
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=flc.ast\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app-res.apk" > $T/test-classes/com/android/tools/test_config.properties
echo "$PWD/$T/classes:$(cat $T/jars.txt)" > $T/cp.txt
$CMD
