#!/usr/bin/env bash
# Packages the app's resources + every AAR's resources with aapt 1 into target/app-res.apk,
# generates R.java for the library packages, and puts each AAR's classes on the class path
# (by extracting classes.jar into target/classes; test-scope AARs into target/test-classes).
# Args: <basedir> <target dir> <framework-res.apk>
set -euo pipefail
BASE=$1; T=$2; FW=$3
APP_PKG=com.galtedex.prnsa
EX=$T/aars-exploded
GEN=$T/generated-sources/aapt          # compiled (library R classes)
APPR=$T/generated-sources/aapt-app-r   # NOT compiled: aapt's own com.galtedex.prnsa.R, for the id check
rm -rf "$EX" "$GEN" "$APPR" "$T/app-res" "$T/app-res.apk" "$T/aapt-removed-attrs.txt" "$T/attr-type.txt"
mkdir -p "$EX" "$GEN" "$APPR" "$T/classes" "$T/test-classes"

explode() { # <aar> <classes dest>
  local aar=$1 dest=$2 n; n=$(basename "$aar" .aar)
  mkdir -p "$EX/$n"; unzip -q -o "$aar" -d "$EX/$n"
  # keep META-INF/*.kotlin_module (Kotlin needs it for top-level functions); drop the jar manifest
  if [ -f "$EX/$n/classes.jar" ]; then unzip -q -o "$EX/$n/classes.jar" -d "$dest"; fi
  for j in "$EX/$n"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi; done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

# app resources first (highest priority), plus public.xml generated from the hand-written R.java
cp -r "$BASE/src/main/res" "$T/app-res"
python3 "$BASE/build-tools/r2public.py" "$BASE/src/main/java/${APP_PKG//.//}/R.java" "$T/app-res/values"
RES_ARGS=(-S "$T/app-res")
PKGS=()
# dependents before their dependencies: material, appcompat first, the rest by name
for aar in $(ls "$T"/aars/material-*.aar "$T"/aars/appcompat-*.aar; ls "$T"/aars/*.aar | grep -v -e /material- -e /appcompat-); do
  n=$(basename "$aar" .aar)
  explode "$aar" "$T/classes"
  d=$EX/$n
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 "$BASE/build-tools/fixres.py" "$T/aapt-removed-attrs.txt" "$d/res"   # make aapt 1 + API-29 framework-res accept it
    RES_ARGS+=(-S "$d/res")
  fi
done
for aar in "$T"/aars-test/*.aar; do [ -f "$aar" ] && explode "$aar" "$T/test-classes"; done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# the API-29 framework-res lacks android:dataExtractionRules (API 31): aapt gets a copy without it
# (Robolectric reads the manifest itself, see test_config.properties)
mkdir -p "$T/aapt-manifest"; sed 's/ android:dataExtractionRules="[^"]*"//' "$BASE/src/main/AndroidManifest.xml" > "$T/aapt-manifest/AndroidManifest.xml"
aapt package -f --auto-add-overlay --no-version-vectors --non-constant-id \
  -M "$T/aapt-manifest/AndroidManifest.xml" "${RES_ARGS[@]}" -I "$FW" \
  -m -J "$GEN" --extra-packages "$EXTRA" \
  -F "$T/app-res.apk" $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" )

# put the framework attrs removed for aapt (android:lStar) back into the styleables of every generated R
python3 "$BASE/build-tools/rfix.py" "$T/aapt-removed-attrs.txt" "$GEN"

# attr: aapt 1 needs type 0x01; move it to the hand-written R's attr type id (apk + all generated R.java)
if [ -f "$T/attr-type.txt" ]; then python3 "$BASE/build-tools/swaptype.py" "$T/app-res.apk" attr "$(cat "$T/attr-type.txt")" "$GEN"; fi

# the app keeps its hand-written R.java: move aapt's com.galtedex.prnsa.R out of the compiled tree,
# then check that every id of the hand-written R equals the id aapt assigned
GR=$GEN/${APP_PKG//.//}/R.java
mkdir -p "$APPR/${APP_PKG//.//}"; mv "$GR" "$APPR/${APP_PKG//.//}/R.java"
python3 "$BASE/build-tools/checkids.py" "$BASE/src/main/java/${APP_PKG//.//}/R.java" "$APPR/${APP_PKG//.//}/R.java" || ${IGNORE_ID_CHECK:-false}
echo "aapt: $(ls "$T"/aars/*.aar | wc -l) AARs, extra packages: $EXTRA"
