#!/usr/bin/env bash
# Copies the sources that the build compiles into target/app-src: src/main/java less the paths in
# build/left-out.txt, plus the stand-ins of stubs/java.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
OUT="$BASE/target/app-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
grep -v -e '^#' -e '^\s*$' "$BASE/build/left-out.txt" | while read -r p; do rm -rf "${OUT:?}/$p"; done
[ -d "$BASE/stubs/java" ] && cp -r "$BASE/stubs/java/." "$OUT/"
echo "app-src.sh: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files"
