#!/usr/bin/env bash
# Prepares Android resources and AAR classes for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR listed in target/aar-list.txt (written by dependency:build-classpath) to target/aars/<name>/,
#     and its classes.jar (+ libs/*.jar) into target/classes so kotlinc/javac/surefire see the library classes;
#  2. writes public.xml from AppResources.java so aapt keeps the app's fixed ids;
#  3. runs aapt (v1, Debian) -> R.java for the app and every library package + target/resources.ap_;
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
T="$BASE/target"
APP_PKG=com.tordabex.uma
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/aars" "$T/classes"
RES_ARGS=(); PKGS=(); FIX=()
IFS=: read -r -a AARS < "$T/aar-list.txt" || true  # file has no trailing newline
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); d="$T/aars/$name"; done_mark="$T/classes/.aar-unpacked-kt/$name"
  if [ ! -f "$done_mark" ] || [ "$aar" -nt "$done_mark" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*' || [ $? -eq 11 ]  # 11: jar has no META-INF
      # Kotlin needs the module files to see a library's top-level functions
      unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]
    done
    mkdir -p "$T/classes/.aar-unpacked-kt"; touch "$done_mark"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -d "$d/res-aapt1" ] || FIX+=("$d/res" "$d/res-aapt1")
    RES_ARGS+=(-S "$d/res-aapt1")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
done

# rewrite aapt2-only syntax in the AARs' res (one JVM for all)
[ ${#FIX[@]} -eq 0 ] || java "$BASE/build/FixRes.java" "${FIX[@]}"

# app res + generated public.xml (pins AppResources ids)
rm -rf "$T/app-res"; cp -r "$BASE/src/main/res" "$T/app-res"
java "$BASE/build/GenPublic.java" "$BASE/src/main/java/com/tordabex/uma/AppResources.java" "$T/app-res" "$T/app-res/values/public.xml" 2> >(grep -v '^GenPublic: no resource' >&2)

GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# OCR language data that MainActivity copies from assets/tessdata (Debian's tesseract-ocr-*; not committed)
mkdir -p "$BASE/src/main/assets/tessdata"
for l in kor eng jpn; do cp -u "/usr/share/tesseract-ocr/5/tessdata/$l.traineddata" "$BASE/src/main/assets/tessdata/"; done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# framework-res is API 29; android-shim adds the public API 30-35 attrs/colors/... (ids from android-all 35)
SHIM="$T/android-shim.apk"
[ -f "$BASE/build/android-shim/res/values/shim.xml" ] || bash "$BASE/build/android-shim/make-shim.sh"
[ "$SHIM" -nt "$BASE/build/android-shim/res/values/shim.xml" ] || \
  aapt package -f -x -M "$BASE/build/android-shim/AndroidManifest.xml" -S "$BASE/build/android-shim/res" -F "$SHIM"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" -I "$SHIM" \
  -S "$T/app-res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_" \
  2> >(grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' -e '^$' >&2)

CFG="$T/generated-test-resources/com/android/tools"; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: ${#AARS[@]} AARs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) library R packages, $(stat -c %s "$T/resources.ap_") bytes resources.ap_"
