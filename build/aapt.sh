#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources).
# usage: aapt.sh BASEDIR TARGETDIR R_PACKAGE EXTRA_APP_PACKAGES(colon-separated)
# in : BASEDIR/src/main/{AndroidManifest.xml,res,assets}, TARGETDIR/aar/main/*/ (AARs unpacked by maven-dependency-plugin)
# out: TARGETDIR/generated-sources/aapt/**/R.java, TARGETDIR/aapt/resources.ap_
set -euo pipefail
B=$1; T=$2; RPKG=$3; XPKG=$4
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
W=$T/aapt; GEN=$T/generated-sources/aapt
rm -rf "$W" "$GEN"; mkdir -p "$W/lib" "$W/extra/values" "$W/assets" "$GEN"

S=(); PK=$XPKG
for d in "$T"/aar/main/*/; do
  [ -d "$d" ] || continue
  n=$(basename "$d")
  # work on copies: the fix-ups below edit files in place
  if [ -d "$d/res" ]; then cp -r "$d/res" "$W/lib/$n"; S+=(-S "$W/lib/$n"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$W/assets/"; fi
  # an R class for the library's package only if the library has R symbols (R.txt non-empty or absent)
  if [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; then
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case ":$PK:" in *":$p:"*) ;; *) PK="$PK:$p";; esac
  fi
done
if [ -d "$B/src/main/assets" ]; then cp -r "$B/src/main/assets/." "$W/assets/"; fi

# aapt v1 (API 29) fix-ups of AAPT2-era library resources
if [ ${#S[@]} -gt 0 ]; then
  python3 "$B/build/fixres.py" "$W"/lib/*
  bash "$B/build/mkids.sh" "$W/extra/values/lib_ids.xml" "$W"/lib/*
else
  printf '<?xml version="1.0" encoding="utf-8"?>\n<resources/>\n' > "$W/extra/values/lib_ids.xml"
fi

# aapt v1 has no "navigation" resource type: stage the app res without res/navigation, put each graph
# under xml/ and alias it as <item type="navigation"> (R.navigation.X -> @xml/X; getXml resolves it)
APPRES=$B/src/main/res
if [ -d "$B/src/main/res/navigation" ]; then
  APPRES=$W/appres; mkdir -p "$APPRES"; cp -r "$B/src/main/res/." "$APPRES/"; mkdir -p "$APPRES/xml" "$W/extra/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for f in "$APPRES"/navigation/*.xml; do n=$(basename "$f" .xml); mv "$f" "$APPRES/xml/$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done
    echo '</resources>'; } > "$W/extra/values/navigation_aliases.xml"
  rmdir "$APPRES/navigation"
fi

# -S order = precedence: app res first, then generated ids, then libraries
"$AAPT" package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$APPRES" -S "$W/extra" "${S[@]}" \
  -A "$W/assets" \
  -I "$FW" \
  --custom-package "$RPKG" --extra-packages "$PK" \
  -J "$GEN" -F "$W/resources.ap_"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java, $(stat -c %s "$W/resources.ap_") bytes resources.ap_"
