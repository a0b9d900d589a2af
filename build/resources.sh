#!/usr/bin/env bash
# Build step (generate-sources): puts each AAR's classes on the class paths, links the resources
# of the AARs and of the app with aapt2 into target/app.apk, and writes R.java for the app and for
# each AAR package. Skips the work when no input changed since the last run.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
cd "$B"
RES_DIRS="src/main/res stubs/res"
stamp=$T/resources.stamp
if [ -f "$stamp" ] && [ -f "$T/app.apk" ] && [ -d "$T/classes/androidx" ] \
   && [ -z "$(find pom.xml $T/jetified $T/test-aars src/main/AndroidManifest.xml $RES_DIRS build -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi

# SmartRefreshLayout is built against android.support.*: jetify its AARs once, into target/jetified.
mkdir -p "$T/jetified"
jet=()
for a in "$T"/aars/refresh-*.aar; do
  out=$T/jetified/$(basename "$a")
  [ "$out" -nt "$a" ] || jet+=("$a" "$out")
done
if [ ${#jet[@]} -gt 0 ]; then
  java -cp "$T/tools/*" build/Jetify.java "${jet[@]}"
fi

work=$T/aar-work
rm -rf "$work" && mkdir -p "$work" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
flats=()
packages=()
unpack() { # aar, classes dir
  local name; name=$(basename "$1" .aar)
  mkdir -p "$work/$name"
  unzip -q -o "$1" -d "$work/$name"
  if [ -f "$work/$name/classes.jar" ]; then unzip -q -o "$work/$name/classes.jar" -d "$2"; fi
}
for a in "$T"/test-aars/*.aar; do unpack "$a" "$T/test-classes"; done
for a in "$T"/aars/*.aar; do
  [ -f "$T/jetified/$(basename "$a")" ] && a=$T/jetified/$(basename "$a")
  unpack "$a" "$T/classes"
  name=$(basename "$a" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -1)
  packages+=("$pkg")
  if [ -d "$work/$name/res" ] && [ -n "$(ls -A "$work/$name/res")" ]; then
    aapt2 compile --dir "$work/$name/res" -o "$work/$name.flat.zip"
    flats+=("-R" "$work/$name.flat.zip")
  fi
done
for d in $RES_DIRS; do
  if [ -d "$d" ]; then
    aapt2 compile --dir "$d" -o "$work/$(echo "$d" | tr / _).flat.zip"
    flats+=("-R" "$work/$(echo "$d" | tr / _).flat.zip")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"/*
aapt2 link -o "$T/app.apk" -I "$T/tools/android-all-link.jar" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --java "$T/generated-sources/r" --extra-packages "$extra" "${flats[@]}"
touch "$stamp"
