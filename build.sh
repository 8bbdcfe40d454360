#!/bin/sh
# Builds without Gradle and runs the test.
set -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res"
for a in build/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' build/lib/*/res/values/values.xml
mkdir -p build/gen/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $C/assets $S -F build/app.apk \
  -I build/lib/android-all-*.jar -J build/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=$(echo build/lib/*.jar build/lib/*/classes.jar build/lib/*/libs/*.jar | tr ' ' :)
javac -d build/gen -cp $CP $(find src $C/java build/gen -name '*.java')
echo android_resource_apk=build/app.apk > build/gen/com/android/tools/test_config.properties
java -cp build/gen:$CP org.junit.runner.JUnitCore com.valrevex.app.MainActivityTest
