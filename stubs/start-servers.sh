#!/usr/bin/env bash
# Starts the stand-ins for the app's servers on 127.0.0.1: the stand-in HTTP(S) server
# (stubs/server: ports 80 and 443) and Debian's prosody as the XMPP server (port 5222), in a fresh
# work folder target/servers (outbox.txt, uploads/, prosody data, logs, pid files). Installs
# prosody, lua-dbi-sqlite3 and sqlite3 when missing. Needs root and the compiled app
# (mvn -B test-compile). stubs/stop-servers.sh stops them.
set -euo pipefail
cd "$(dirname "$0")/.."
stubs=$PWD/stubs work=$PWD/target/servers
need=""
for p in prosody lua-dbi-sqlite3 sqlite3; do dpkg -s $p >/dev/null 2>&1 || need="$need $p"; done
if [ -n "$need" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need
fi
[ -f target/server.classpath ] || { echo "start-servers: build first (mvn -B test-compile)" >&2; exit 1; }
bash stubs/stop-servers.sh
for port in 80 443 5222; do
  if (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; then
    echo "start-servers: port $port is in use (other servers running?)" >&2; exit 1
  fi
done
rm -rf "$work"
mkdir -p "$work/prosody" "$work/classes"
sed "s|@WORK@|$work|g; s|@STUBS@|$stubs|g" stubs/prosody.cfg.lua > "$work/prosody.cfg.lua"
# the server runs from a copy, so a rebuild while it runs does not touch its classes
cp -r target/classes/. target/server-classes/. "$work/classes/"

up() { # pid port: waits until the process listens on the port
  for _ in $(seq 300); do
    kill -0 "$1" 2>/dev/null || { echo "start-servers: process $1 ended, see $work/*.log" >&2; return 1; }
    (exec 3<>"/dev/tcp/127.0.0.1/$2") 2>/dev/null && return 0
    sleep 0.1
  done
  echo "start-servers: nothing answers on port $2" >&2; return 1
}
detach() { # runs the command in the background without the other files the caller holds (a flock)
  ( for fd in $(ls "/proc/$BASHPID/fd"); do [ "$fd" -gt 2 ] && eval "exec $fd>&-"; done
    exec nohup "$@" < /dev/null ) &
}
# it registers the seed users with prosody (creating its database) before it listens
detach java -cp "$work/classes:$(cat target/server.classpath)" stubserver.StubServer "$stubs" "$work" > "$work/server.log" 2>&1
echo $! > "$work/server.pid"
up "$(cat "$work/server.pid")" 80 && up "$(cat "$work/server.pid")" 443
sqlite3 "$work/prosody/prosody.sqlite" 'PRAGMA journal_mode=WAL;' > /dev/null
detach prosody --config "$work/prosody.cfg.lua" -F > "$work/prosody.log" 2>&1
echo $! > "$work/prosody.pid"
up "$(cat "$work/prosody.pid")" 5222
echo "start-servers: stand-in server on 80/443, prosody on 5222 (work folder $work)"
