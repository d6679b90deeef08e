#!/usr/bin/env bash
# Link the app's sources, less tools/not-built.txt, into target/sources.
# Link app res + AAR res with Debian's aapt v1 into target/resources.ap_,
# generate R.java for the app and every library package, and write
# Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
BASE=$1; TARGET=$2
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
SRC=$TARGET/sources; rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -name '*.kt' -o -name '*.java') | sed 's|^\./||' | sort \
  | comm -23 - <(grep -v '^#' "$BASE/tools/not-built.txt" | sed 's|^src/main/java/||' | sort) \
  | while read -r f; do mkdir -p "$SRC/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$SRC/$f"; done
WORK=$TARGET/aapt; rm -rf "$WORK" "$TARGET/generated-sources/r"; mkdir -p "$WORK/res" "$TARGET/generated-sources/r"

# Explode AARs: target/aar/<scope>/<name>.aar -> target/aar/<scope>/<name>/ ;
# classes.jar and libs/*.jar contents -> target/classes (main) or target/test-classes (test),
# which both javac/kotlinc (output dir is on the classpath) and surefire see.
for scope in main test; do
  out=$TARGET/classes; [ $scope = test ] && out=$TARGET/test-classes
  mkdir -p "$out"
  for aar in "$TARGET"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    # test scope = everything; keep only the AARs that are not already on the main classpath
    [ $scope = test ] && [ -e "$TARGET/aar/main/$(basename "$aar")" ] && { rm -f "$aar"; continue; }
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' || true
      done
    fi
  done
done

# Library order: reverse of "depends on" is not known here; aapt v1 gives the
# first -S precedence, and with --auto-add-overlay duplicates are tolerated.
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for lib in "$TARGET"/aar/main/*/; do
  lib=${lib%/}
  name=$(basename "$lib")
  [ -f "$lib/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    cp -r "$lib/res" "$WORK/res/$name"
    RES_ARGS+=(-S "$WORK/res/$name")
  fi
done
python3 "$BASE/tools/filter-res.py" "$WORK/res"
RES_ARGS+=(-S "$WORK/res/00-ids")

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" \
  -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_"
python3 "$BASE/tools/patch-r.py" "$WORK/dropped-styleable-attrs.txt" "$TARGET/generated-sources/r" | tail -1
# Library R classes: instead of aapt --extra-packages (one ~20k-line copy of the whole
# table per library package, ~30 s of javac), each library R.<type> is an empty subclass
# of the app's R.<type>; the JVM resolves getstatic androidx/core/R$attr.x in the superclass.
APP_R=$TARGET/generated-sources/r/${APP_PKG//.//}/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  d=$TARGET/generated-sources/r/${pkg//.//}; mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$d/R.java"
done

mkdir -p "$TARGET/robolectric-config/com/android/tools"
cat > "$TARGET/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS
