-- Prosody (Debian's) as the app's XMPP server xmpp.example on 127.0.0.1:5222: TLS required, SQLite
-- storage (WAL mode, set by the start), every 1:1 chat archived, offline messages kept.
-- stubs/start-servers.sh runs it from a copy in target/servers with @WORK@ and @STUBS@ filled in.
run_as_root = true
pidfile = "@WORK@/prosody/prosody.pid"
data_path = "@WORK@/prosody"
certificates = "@STUBS@/certs"
plugin_paths = { }
interfaces = { "127.0.0.1" }
c2s_interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_direct_tls_ports = { }
s2s_ports = { }
modules_enabled = { "roster"; "saslauth"; "tls"; "disco"; "ping"; "mam"; "offline"; "posix"; }
modules_disabled = { "s2s"; "s2s_auth_certs"; }
c2s_require_encryption = true
authentication = "internal_hashed"
storage = "sql"
sql = { driver = "SQLite3", database = "prosody.sqlite" }
default_archive_policy = true
archive_expires_after = "never"
max_archive_query_results = 100
log = { { levels = { min = "info" }, to = "console" } }

VirtualHost "xmpp.example"
	ssl = { certificate = "@STUBS@/certs/stub.crt"; key = "@STUBS@/certs/stub.key"; }
