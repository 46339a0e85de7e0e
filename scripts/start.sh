#!/bin/bash
# Starts the app as a user would: the ad-server stand-in first, then MainActivity, found through the
# manifest's launcher entry, under Robolectric at phone size; its screen is written to
# target/screen-main.png. Usage: scripts/start.sh [port]
set -euo pipefail
cd "$(dirname "$0")/.."
PORT="${1:-8089}"
java stubs/adserver/AdServer.java "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 1 100); do
    (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break
    sleep 0.1
done
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtest.ad.url="http://127.0.0.1:$PORT/"
echo "Screen written to target/screen-main.png"
