#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs listed in target/aars.txt, puts the classes of every unpacked AAR on the class path, then
# has Debian's aapt make R for the app and each AAR package, and the resource APK that
# Robolectric reads (found through com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
{ tr ':' '\n' < "$target/aars.txt"; echo; } | while read -r file; do
  [ -n "$file" ] || continue
  dir=$target/aars/$(basename "$file" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$file" -d "$dir"
    # Debian's aapt (v1) knows ids declared as <item type="id">, not the newer <id> tag.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  fi
done
for aar in "$target"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for jar in "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

# The merged manifest, as an Android build makes it: the app's own, plus the components the AARs
# declare (e.g. the provider that initialises utilcode).
python3 - "$target" <<'PY'
import glob, re, sys
target = sys.argv[1]
app = open('src/main/AndroidManifest.xml', encoding='utf-8').read()
parts = []
for m in sorted(glob.glob(target + '/aars/*/AndroidManifest.xml')):
    found = re.search(r'<application[^>]*?(?<!/)>(.*)</application>', open(m, encoding='utf-8').read(), re.S)
    if found:
        parts.append(found.group(1).replace('${applicationId}', 'com.example.linli'))
i = app.rindex('</application>')
open(target + '/AndroidManifest.xml', 'w', encoding='utf-8').write(app[:i] + ''.join(parts) + app[i:])
PY

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$target/AndroidManifest.xml
PROPS
