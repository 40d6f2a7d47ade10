// Stand-in for the MiPush SDK's MiPushCommandMessage: the result of a push command (this stand-in sends none).
package com.xiaomi.mipush.sdk;

/**
 * Empty here; the SDK class carries the command and its result.
 */
public class MiPushCommandMessage {
}
