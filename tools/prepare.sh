#!/usr/bin/env bash
# Build step run by Maven at generate-sources (pom.xml, exec-maven-plugin):
#  1. unpacks each AAR named in BUILDDIR/aars.txt (maven-dependency-plugin): classes.jar (and libs/*.jar) into
#     the compile output (test AARs into the test output), res/ and the manifest beside it;
#  2. runs Debian's aapt on src/main/res and the AARs' res: R.java for the app's two packages, the
#     TitleBar stand-in's and the libraries' packages, and the resource apk that Robolectric reads;
#  3. writes com/android/tools/test_config.properties for Robolectric;
#  4. links the sources named in the list files into one source root.
# Usage: prepare.sh BUILDDIR LIST[,LIST...]
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
B=$1
LISTS=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/classes" "$B/kotlin-classes"
mkdir -p "$B/classes" "$B/aar-classes" "$B/test-classes/com/android/tools" "$B/aar" "$B/generated-sources/r"

# 1. AARs
aars=$(tr ':' '\n' < "$B/aars.txt")
for aar in $aars; do
  name=$(basename "$aar" .aar)
  d="$B/aar/$name"
  out="$B/aar-classes"
  case "$name" in monitor-*) out="$B/test-classes";; esac
  done_mark="$out/.$name.done"
  [ -f "$done_mark" ] && [ "$done_mark" -nt "$aar" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d "$out" 2>/dev/null
  done
  # aapt (Android 10) reads no <id name=".."/> tag, which newer AARs use: write it as an item
  [ -d "$d/res" ] && grep -rl '<id name=' "$d/res" | xargs -r sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' || true
  touch "$done_mark"
done

cp -r "$B/aar-classes/." "$B/classes/"

# 2. resources
res_args=(-S "$top/src/main/res")
pkgs=com.brivavex.golf:com.hjq.bar
for aar in $aars; do
  d="$B/aar/$(basename "$aar" .aar)"
  case "$d" in */monitor-*) continue;; esac
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r" "$top/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$top/src/main/assets" -I "$FRAMEWORK" \
  --extra-packages "$pkgs" -J "$B/generated-sources/r" -F "$B/resources.ap_"

# 3. Robolectric's view of the app
mkdir -p "$top/src/main/assets"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.golfera.golf
EOF

# 4. sources: each list line is a file or a folder under src/main/java/ or stubs/<library>/
rm -rf "$B/app-src"; mkdir -p "$B/app-src"
IFS=',' read -r -a lists <<< "$LISTS"
for list in "${lists[@]}"; do
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    [ -z "$line" ] && continue
    find "$top/$line" -type f \( -name '*.java' -o -name '*.kt' \) | while read -r f; do
      rel=${f#"$top/"}
      case "$rel" in
        src/main/java/*) rel=${rel#src/main/java/};;
        stubs/*/*) rel=${rel#stubs/*/};;
        *) echo "prepare.sh: $rel is not under src/main/java or stubs/" >&2; exit 1;;
      esac
      mkdir -p "$B/app-src/$(dirname "$rel")"
      ln -sf "$f" "$B/app-src/$rel"
    done
  done < "$list"
done
