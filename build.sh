#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks the AARs onto the class path, runs Debian's aapt
# over the app's and the libraries' resources (R.java for every package and the resources .ap_
# that Robolectric loads) and writes Robolectric's config file.
# Usage: build.sh <project root> <build directory>
set -euo pipefail
root=$1
target=$2

# 1. AARs: unzip each, its classes straight into the output folder (test AARs into test-classes).
aars="$target/aars"
mkdir -p "$aars" "$target/classes" "$target/test-classes"
unpack() { # <aar folder> <classes folder>
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$aars/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    echo "$dir"
  done
}
main_aars=$(unpack "$target/aar-files" "$target/classes")
unpack "$target/aar-files-test" "$target/test-classes" > /dev/null

# 2. Resources. aapt 1 rejects a few forms newer AARs hold: patch the unzipped copies once.
res_args=()
packages=()
for dir in $main_aars; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  case "$(basename "$dir")" in com.android.support.*) continue;; esac # support-library res clashes with androidx
  if [ -d "$dir/res" ]; then
    if [ ! -f "$dir/.patched" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s|(<attr name="android:[^"]*")\s+format="[^"]*"|\1|g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*/*' -exec sed -i 's|"@id/|"@+id/|g' {} +
      touch "$dir/.patched"
    fi
    res_args+=(-S "$dir/res")
  fi
done

assets="$target/merged-assets"
rm -rf "$assets"
mkdir -p "$assets"
for dir in $main_aars; do
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$assets/"
done
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$assets/"

rdir="$target/generated-sources/r"
rm -rf "$rdir"
mkdir -p "$rdir"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.my6.android' | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  -A "$assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rdir" --extra-packages "$extra" \
  -F "$target/resources.ap_"

# 3. Robolectric's config: the app's manifest and the binary resources.
cfg="$target/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.my6.android
EOF
