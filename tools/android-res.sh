#!/usr/bin/env bash
# android-res.sh BASEDIR [NAMESPACE] [EXTRA_PACKAGES] -- run by exec-maven-plugin in generate-sources.
# EXTRA_PACKAGES: colon-separated packages that get an R of the app's resources too.
# AAR classes -> target/classes (test-only AARs -> target/test-classes); AAR res patched for
# aapt v1 and linked with the app res against framework-res.apk (API 29); R classes; Robolectric
# test_config.properties. Skips everything when its inputs did not change.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); NAMESPACE=${2:-}; EXTRA_PACKAGES=${3:-}
T=$BASE/target; MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res; ASSETS=$BASE/src/main/assets
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=$T/android; GEN=$T/generated-sources/android-r; GENTEST=$T/generated-test-resources/android
EXTRACTED=$T/android-extracted-classes.lst
SELF=$(cd "$(dirname "$0")" && pwd)/$(basename "$0")
log() { echo "[android-res] $*"; }

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    log "installing aapt android-framework-res unzip"
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq >/dev/null && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "[android-res] ERROR: sudo apt-get install -y aapt android-framework-res unzip" >&2; exit 1
  fi
fi

STAMP=$( { find "$T/aar" -name '*.aar' -printf '%P %s\n' 2>/dev/null | sort || true
           find "$MANIFEST" "$RES" "$ASSETS" "$SELF" -printf '%p %s %T@\n' 2>/dev/null | sort || true
           echo "$NAMESPACE $EXTRA_PACKAGES"; } | md5sum | cut -d' ' -f1 )
if [ -f "$OUT/.stamp" ] && [ "$(cat "$OUT/.stamp")" = "$STAMP" ] && [ -f "$EXTRACTED" ]; then
  log "up to date"; exit 0
fi
# remove what the previous run extracted (an AAR may have changed version or gone)
[ -f "$EXTRACTED" ] && (cd "$T" && tr '\n' '\0' < "$EXTRACTED" | xargs -0 -r rm -f)
rm -rf "$OUT" "$GEN" "$GENTEST" "$EXTRACTED"
mkdir -p "$OUT/aar" "$GEN" "$GENTEST/com/android/tools" "$T/classes" "$T/test-classes"

unpack() {  # $1 aar, $2 classes | test-classes
  local d jar; d=$OUT/aar/$(basename "$1" .aar); mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$T/$2"     # incl. META-INF/*.kotlin_module (kotlinc needs them)
    unzip -Z1 "$jar" | { grep -v '/$' || true; } | sed "s#^#$2/#" >> "$EXTRACTED"
  done
}
for a in "$T"/aar/main/*.aar; do [ -f "$a" ] && unpack "$a" classes; done
for a in "$T"/aar/test/*.aar; do
  [ -f "$a" ] && [ ! -f "$T/aar/main/$(basename "$a")" ] || continue
  unpack "$a" test-classes; rm -rf "$OUT/aar/$(basename "$a" .aar)/res"   # classes only
done
touch "$EXTRACTED"; rm -f "$T"/classes/META-INF/MANIFEST.MF "$T"/test-classes/META-INF/MANIFEST.MF

RES_DIRS=()
for d in "$OUT"/aar/*/; do
  [ -d "$d/res" ] || continue
  # -v30+ dirs may use android: resources missing from API 29 (material 1.6: values-v31)
  find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]\(-.*\)?$' -exec rm -rf {} +
  # aapt2-only syntax: <id name/>, format= on android: attrs, "30%" dimens
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr[^>]*name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr([^>]*)[[:space:]]+format="[^"]*"([^>]*name="android:)#<attr\1\2#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt v1 rejects "@id/x" used before x is declared in the same file
  find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  RES_DIRS+=(-S "$d/res")
done

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
if [ -z "$APP_PKG" ]; then   # manifest without package= (AGP namespace style): inject it
  [ -n "$NAMESPACE" ] || { echo "[android-res] ERROR: no package= in manifest: pass NAMESPACE" >&2; exit 1; }
  APP_PKG=$NAMESPACE
  sed "0,/<manifest/s//<manifest package=\"$APP_PKG\"/" "$MANIFEST" > "$OUT/AndroidManifest.xml"
  MANIFEST=$OUT/AndroidManifest.xml
fi
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
EXTRA_ARGS=(); [ -n "$EXTRA_PACKAGES" ] && EXTRA_ARGS=(--extra-packages "$EXTRA_PACKAGES")
# first -S wins: app res, then AAR res as overlays
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -S "$RES" "${RES_DIRS[@]}" \
  "${ASSET_ARGS[@]}" "${EXTRA_ARGS[@]}" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# one R per AAR package: the names in its R.txt, the ids of the linked apk (0 if not linked)
: > "$OUT/libs.lst"
for d in "$OUT"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && echo "$pkg $d/R.txt" >> "$OUT/libs.lst"
done
awk -v gen="$GEN" '
  FNR == NR { key = $2 " " $3
    if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[key] = v } else val[key] = $4
    next }
  { pkg = $1; file = $2; dir = pkg; gsub(/\./, "/", dir)
    system("mkdir -p " gen "/" dir); out = gen "/" dir "/R.java"
    print "package " pkg ";\n\npublic final class R {" > out
    cls = ""; missing = 0
    while ((getline line < file) > 0) {
      if (split(line, f, " ") < 3) continue
      key = f[2] " " f[3]
      if (key in val) v = val[key]; else { v = (f[1] == "int[]") ? "{ }" : "0"; missing++ }
      if (f[2] != cls) { if (cls != "") print "  }" > out
        cls = f[2]; print "  public static final class " cls " {" > out }
      print "    public static final " f[1] " " f[3] " = " v ";" > out
    }
    close(file); if (cls != "") print "  }" > out; print "}" > out; close(out)
    if (missing) printf "[android-res] %s: %d R.txt symbols not linked (= 0)\n", pkg, missing
  }' "$OUT/R.txt" "$OUT/libs.lst"

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys
cat > "$GENTEST/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "$STAMP" > "$OUT/.stamp"
log "linked $APP_PKG + $(wc -l < "$OUT/libs.lst") AAR R classes, $(ls "$T"/aar/main | wc -l) AARs"
