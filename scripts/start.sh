#!/bin/bash
# Starts the app in Robolectric: prints the launcher screen's texts and, on x86_64 (where
# Robolectric has native graphics), writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
extra=""
if [ "$(uname -m)" = "x86_64" ]; then
    extra="-Drobolectric.graphicsMode=NATIVE -Dscreen.png=$PWD/target/screen.png"
fi
mvn -B -q test -Dbuild.dir="${BUILD_DIR:-$PWD/target}" -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dapp.args="$extra"
