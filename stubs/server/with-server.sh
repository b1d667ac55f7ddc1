#!/usr/bin/env bash
# Runs the given command with the score server stand-in (server.js) up on this machine: installs its
# packages, makes a certificate for the app's hosts and a trust store for the JVM, writes the hosts
# file that names those hosts as 127.0.0.1 (pom.xml hands both to the JVM that runs Robolectric),
# starts the server, runs the command and stops the server.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
run="$here/.run"
mkdir -p "$run"
[ -d "$here/node_modules" ] || (cd "$here" && npm ci --no-audit --no-fund --silent)
if [ ! -f "$run/truststore.p12" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 30 -subj "/CN=scores.example" \
    -addext "subjectAltName=DNS:scores.example,DNS:chat.scoreapp.example" \
    -keyout "$run/key.pem" -out "$run/cert.pem" 2>/dev/null
  keytool -importcert -noprompt -alias stand-in -file "$run/cert.pem" \
    -keystore "$run/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null
fi
printf '127.0.0.1 localhost scores.example chat.scoreapp.example\n' > "$run/hosts"
node "$here/server.js" "$run/key.pem" "$run/cert.pem" > "$run/server.log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null || true' EXIT
for _ in $(seq 50); do grep -q listening "$run/server.log" && break; sleep 0.2; done
grep -q listening "$run/server.log" || { cat "$run/server.log"; exit 1; }
"$@"
