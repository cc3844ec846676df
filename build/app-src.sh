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
# build/pending: placeholders for left-out app files that built code names; each is copied only while
# its real file is absent
[ -d "$BASE/build/pending" ] && (cd "$BASE/build/pending" && find . -type f) | while read -r f; do
  [ -e "$OUT/$f" ] || { mkdir -p "$(dirname "$OUT/$f")"; cp "$BASE/build/pending/$f" "$OUT/$f"; }
done
echo "app-src.sh: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files"
