#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied every AAR to target/aar-files/{main,all}/ (main = compile+runtime scope, all = + test).
#  - classes.jar (+ libs/*.jar) of main AARs  -> target/classes      (compile + test class path)
#  - classes.jar of test-only AARs            -> target/test-classes (test class path only)
#  - aapt v1: R.java for the app and every library package, resources apk for Robolectric
#  - com/android/tools/test_config.properties for Robolectric binary resources
set -euo pipefail
T=$(cd "$1" && pwd)            # target dir
APP_PKG=$2
BASE=$(cd "$T/.." && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

extract_jars() { # <aar dir> <dest>
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$j")
  done
  return 0
}

unzip_aars() { # <dir of .aar files> <dest dir>; one sub dir per AAR (unzipped with the JDK's jar tool)
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    local d="$2/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
      # aapt v1 fix-ups (aapt2-only syntax in newer AARs):
      #  <id name="x"/>                         -> <item type="id" name="x"/>
      #  <attr format=".." name="android:x"/>  -> <attr name="android:x"/> (no re-definition of framework attrs)
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e '/name="android:/s# format="[^"]*"##' {} +
        #  forward references "@id/x" to ids declared later in a layout -> "@+id/x"
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
  done
}
unzip_aars "$T/aar-files/main" "$T/aars/main"
unzip_aars "$T/aar-files/all" "$T/aars/all"

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aars/main/*/; do
  d=${d%/}
  extract_jars "$d" "$T/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
# the ad SDK's feed dialog reads its resources through com.tnkfactory.ad.R
PKGS+=("com.tnkfactory.ad")
for d in "$T"/aars/all/*/; do
  d=${d%/}
  [ -d "$T/aars/main/$(basename "$d")" ] || extract_jars "$d" "$T/test-classes"
done

GEN=$T/generated-sources/aapt
OUT=$T/aapt
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT/assets"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  -A "$OUT/assets" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"
set +x

CFG=$T/generated-test-resources/aapt/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "build-res.sh: $(ls "$GEN" -R | grep -c 'R.java') R.java files, $(( ${#RES_ARGS[@]} / 2 )) res dirs"
