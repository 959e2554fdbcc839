#!/bin/sh
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cap=node_modules/@capacitor/android/capacitor/src/main
for a in target/dep/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  mkdir -p $d/res
  aapt2 compile --dir $d/res -o $d.zip
  res="$res -R $d.zip"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $cap/res -o target/dep/cap.zip
aapt2 compile --dir src/main/res -o target/dep/app.zip
aapt2 link -I target/dep/android-all-*.jar --manifest src/main/AndroidManifest.xml $res -R target/dep/cap.zip -R target/dep/app.zip \
  --auto-add-overlay --java target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} \
  -A $cap/assets -A src/main/assets -o target/classes/resources.ap_
javac -d target/classes -cp target/classes:$(echo target/dep/*.jar | tr ' ' :) $(find $cap/java target/gen -name '*.java')
mvn test
