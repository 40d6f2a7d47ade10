// Stand-in for the MiPush SDK's logger interface : log(message) and log(message, error) log a line.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void log(String message);

    void log(String message, Throwable t);
}
