#!/usr/bin/env bash
# Stops the stand-in servers that stubs/start-servers.sh started: ends only the processes whose
# ids it wrote in target/servers/*.pid (if they still are that server) and waits until they are gone.
cd "$(dirname "$0")/.."
for f in target/servers/server.pid target/servers/prosody.pid; do
  [ -f "$f" ] || continue
  pid=$(cat "$f")
  if grep -qaE 'StubServer|prosody' "/proc/$pid/cmdline" 2>/dev/null; then
    kill -TERM "$pid"
    for _ in $(seq 100); do
      grep -qaE 'StubServer|prosody' "/proc/$pid/cmdline" 2>/dev/null || break
      sleep 0.1
    done
  fi
  rm -f "$f"
done
