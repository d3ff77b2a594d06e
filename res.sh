#!/bin/bash
# Compiles the app's and the aars' resources with Debian's aapt and puts R and the aars' classes in target/classes.
set -e
cd target
mkdir -p classes gen
for a in aar/*.aar; do
  d=x/$(basename $a .aar)
  mkdir -p $d && (cd $d && jar xf ../../$a)
  [ -f $d/classes.jar ] && (cd classes && jar xf ../$d/classes.jar)
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' x/*/res/values/values.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk -m -J gen --extra-packages ${P#:}
javac -nowarn -d classes $(find gen -name R.java)
