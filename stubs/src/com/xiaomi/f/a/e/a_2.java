// Stand-in for the MiPush SDK's logger interface (LoggerInterface): a(message) and a(message, error) log a line.
package com.xiaomi.f.a.e;

public interface a_2 {

    void a(String message);

    void a(String message, Throwable t);
}
