#!/usr/bin/env bash
# Unpacks the AARs onto the class path, jetifies pre-androidx ones, runs aapt and writes the R classes.
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; JETIFIER_CP=${4:-}
TOOLS=$(cd "$(dirname "$0")" && pwd); J=${JAVA_HOME:+$JAVA_HOME/bin/}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/aars" "$OUT/jetified" "$OUT/classes" "$OUT/test-classes"
mapfile -t MAIN < <(tr ':' '\n' < "$OUT/aar-main.txt" | grep -v '^$' || true)
mapfile -t ALL < <(tr ':' '\n' < "$OUT/aar-test.txt" | grep -v '^$' || true)
declare -A IS_MAIN=() FRESH=(); for a in "${MAIN[@]}"; do IS_MAIN[$a]=1; done
dir_of() { echo "$OUT/aars/$(basename "$1" .aar)"; }
dest_of() { if [ -n "${IS_MAIN[$1]:-}" ]; then echo "$OUT/classes"; else echo "$OUT/test-classes"; fi; }
# 1. unpack AARs that changed since the last run
for a in "${ALL[@]}"; do
  d=$(dir_of "$a"); stamp=$(dest_of "$a")/.aar-stamps/$(basename "$a")
  if [ ! -f "$stamp" ] || [ "$a" -nt "$stamp" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"; FRESH[$a]=1; fi
done
# 2. jetify pre-androidx AARs (classes name android/support/*, never androidx/*), unpack again
JET=()
for a in "${ALL[@]}"; do
  c=$(dir_of "$a")/classes.jar; [ -n "${FRESH[$a]:-}" ] && [ -f "$c" ] || continue
  refs=$(unzip -p "$c" '*.class' 2>/dev/null | grep -a -o -E 'android/support/|androidx/' | sort -u || true)
  if grep -q '^android/support/' <<<"$refs" && ! grep -q '^androidx/' <<<"$refs"; then JET+=("$a" "$OUT/jetified/$(basename "$a")"); fi
done
if [ ${#JET[@]} -gt 0 ]; then
  echo "jetifying $((${#JET[@]} / 2)) AARs"; "${J}java" -cp "$JETIFIER_CP" "$TOOLS/Jetify.java" "${JET[@]}"
  for ((i = 0; i < ${#JET[@]}; i += 2)); do d=$(dir_of "${JET[i]}"); rm -rf "$d"; mkdir -p "$d"; unzip -q -o "${JET[i+1]}" -d "$d"; done
fi
# 3. classes.jar + libs/*.jar -> target/classes (test-only AARs -> target/test-classes)
for a in "${ALL[@]}"; do
  [ -n "${FRESH[$a]:-}" ] || continue
  d=$(dir_of "$a"); dest=$(dest_of "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi; done
  # aapt v1 rejects a format on android:* attrs in declare-styleable (constraintlayout 2.0.4); aapt2 ignores it
  if [ -d "$d/res" ]; then find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
    's/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g; s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g' {} +; fi
  mkdir -p "$dest/.aar-stamps"; touch "$dest/.aar-stamps/$(basename "$a")"
done
# 4. aapt: app res first (it wins), then each AAR's res as an overlay, in Maven's order
RES=(-S "$BASE/src/main/res"); LIBS=()
for a in "${MAIN[@]}"; do
  d=$(dir_of "$a")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview and androidx.lifecycle.process keep their hand-kept R classes (src/main/java)
  case "$p" in androidx.cardview|androidx.lifecycle.process) continue ;; esac
  if [ -s "$d/R.txt" ] && [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then LIBS+=("$p=$d/R.txt"); fi
done
# the stories component's own R (com.fentavio.peltedor.R): its symbols are listed in tools/peltedor-R.txt (R.txt format)
if [ -s "$BASE/tools/peltedor-R.txt" ]; then LIBS+=("com.fentavio.peltedor=$BASE/tools/peltedor-R.txt"); fi
ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
R_DIR=$OUT/generated-sources/r; rm -rf "$R_DIR"; mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" -J "$R_DIR" -F "$OUT/resources.ap_"
# 5. one R per library package (symbols of its R.txt, values of the app R); compile all R.java
perl "$TOOLS/lib-r.pl" "$R_DIR/${APP_PKG//.//}/R.java" "$R_DIR" "${LIBS[@]}"
find "$R_DIR" -name R.java > "$OUT/r-sources.txt"
"${J}javac" -nowarn -encoding UTF-8 -d "$OUT/classes" @"$OUT/r-sources.txt"
# 6. Robolectric finds the resource APK (and manifest) through this file on the test class path
mkdir -p "$OUT/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$OUT/resources.ap_" "$APP_PKG" > "$OUT/test-classes/com/android/tools/test_config.properties"
