#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/classes) and runs Debian's aapt over the app's res plus
# the AARs' res: R.java for the app and for each AAR package, and the resource APK that Robolectric loads.
set -uo pipefail
framework="$1"
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar-res $t/test-classes/com/android/tools
res_args=(-S src/main/res)
packages=()
for file in $t/aar-files/*.aar; do
  name=$(basename "$file" .aar); aar=$t/aars/$name
  [ -d "$aar" ] || { mkdir -p "$aar"; unzip -qo "$file" -d "$aar"; }
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $t/classes
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $t/classes; done
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  # The View-based material and appcompat widgets are not used by the app: their res stay out.
  case "$name" in material-1*|appcompat-*) continue;; esac
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # Android 10's framework-res lacks newer framework attributes (android:lStar ...): drop the lines naming them.
    rm -rf "$t/aar-res/$name"; cp -r "$aar/res" "$t/aar-res/$name"
    # Old aapt knows no <id> or <macro> tags either.
    grep -rlE 'android:(lStar)|<id |<macro ' "$t/aar-res/$name" | xargs -r sed -i -E \
      -e '/android:(lStar)|<macro /d' -e 's/<id name=/<item type="id" name=/g'
    res_args+=(-S "$t/aar-res/$name")
  fi
done
# Packages whose files read R without importing it get their own R (as app and app.dictionary).
extra=$(printf '%s\n' "${packages[@]}" app app.dictionary app.ui app.ui6 app.course app.collect app.quiz.ui app.shiva.chat app.story app.submit app.speaking api.model | sort -u | paste -sd: -)
# The app's assets (the sound effects GeneralSfxManager opens) go into the resource APK uncompressed (aapt stores .wav as is).
asset_args=(); [ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.apk || exit 1
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.melritia.shiva
PROPS
