#!/bin/sh
# Run by Maven in initialize: unpacks the AARs in target/aar, puts their classes in
# target/classes, and links their resources with the app's into target/inanibd.ap_ by aapt.
set -e
t=target
rm -rf $t/aars $t/gen
mkdir -p $t/aars $t/gen $t/classes
res= pkgs=
for a in $t/aar/*.aar; do
  d=$t/aars/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] || continue
  # aapt 1 against the API 29 framework: no v31+ folders, no lStar, no <id name=…/> shorthand.
  rm -rf $d/res/*-v3[1-9]
  find $d/res -name '*.xml' -exec sed -i -e '/android:lStar/d' \
    -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
  res="$res -S $d/res"
done
aapt p -m -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  -F $t/inanibd.ap_ -J $t/gen --extra-packages ${pkgs#:}
# The app's own R.java is committed; only the libraries' R classes are compiled here.
javac -nowarn -d $t/classes $(find $t/gen/androidx -name R.java)
