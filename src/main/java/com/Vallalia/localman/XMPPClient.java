/*
 * Wraps one Smack XMPPConnection to a host on port 5222, with TLS required and compression off.
 * connect opens the connection and registers a ConnectionStateListener that passes its events to
 * the callback. login authenticates only once, and sendMessage reuses one Chat per peer JID,
 * creating it on first use. The constructor registers a ChatCreatedListener for chats created on
 * the connection.
 */
package com.Vallalia.localman;

import java.util.HashMap;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.ConfigureProviderManager;
import org.jivesoftware.smackx.packet.DelayInformation;

public class XMPPClient {
    static {
        ConfigureProviderManager.configureProviderManager();
    }

    String host;
    XMPPConnection connection;
    LocalmanCallback callback;

    /**
     * Keyed by full JID; no shown code removes entries, so a peer's chat lives as long as this
     * client.
     */
    HashMap<String, Chat> chats = new HashMap<String, Chat>();

    private String toJid(String name) {
        return name + "@xmpp.example";
    }

    public XMPPClient(String hostname, LocalmanCallback callback) {
        this.callback = callback;
        this.host = hostname;

        ConnectionConfiguration connectionConfig = new ConnectionConfiguration(
                hostname, 5222, "xmpp.example");
        connectionConfig.setCompressionEnabled(false);
        // Connecting fails unless TLS can be negotiated.
        connectionConfig.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
        connectionConfig.setReconnectionAllowed(true);
        // Smack gives the connection its own reconnection manager.
        connection = new XMPPConnection(connectionConfig);
        connection.getChatManager().addChatListener(new ChatCreatedListener(this));
    }

    public boolean isConnected() {
        return connection.isConnected();
    }

    public boolean sendMessage(IMMessage msg) {
        try {
            // An offline send returns false at once, so the caller marks the message as not sent.
            if(!connection.isConnected()) {
                return false;
            }

            String otherJid = toJid(msg.getPeer());
            Chat chat = chats.get(otherJid);
            if (chat == null) {
                chat = connection.getChatManager().createChat(otherJid, new NoopChatListener(this));
                chats.put(otherJid, chat);
            }
            // Carries the message's own timestamp in a delay extension rather than the time of
            // sending.
            DelayInformation time = new DelayInformation(msg.getTimestamp());

            Message smessage = new Message(otherJid);
            smessage.setBody(msg.getBody());
            // The message id, media type and platform type travel as packet properties.
            smessage.setProperty("id", msg.getMessageId());
            smessage.setProperty("msgType", msg.getContentType());
            smessage.setProperty("platformType", msg.getPlatformType());
            smessage.addExtension(time);
            chat.sendMessage(smessage);
            return true;
        } catch (XMPPException e) {
            return false;
        }
    }

    public boolean login(String account, String password) {
        try {
            // parseName keeps the part before the @ sign, so user@host logs in as user.
            String loginname = StringUtils.parseName(account);
            // An already authenticated connection counts as success without a second login.
            if (!connection.isAuthenticated()) {
                connection.login(loginname, password, "android");
            }
            return true;
        } catch (XMPPException e) {
            return false;
        }
        catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * A deliberate close, so Smack's reconnection manager does not reconnect.
     */
    public void disconnect() {
        connection.disconnect();
    }

    /**
     * Smack's reconnection manager stops by itself once the connection is closed by disconnect.
     */
    public void stopReconnection() {
    }

    /**
     * When connecting fails, it returns false; the next reconnect of IMLogic tries again.
     */
    public boolean connect() {
        boolean success = false;
        try {
            connection.connect();
            // Smack takes connection listeners only once connected.
            connection.addConnectionListener(new ConnectionStateListener(this, callback));
            // Reports the connection's actual state rather than assuming that connect succeeded.
            success = connection.isConnected();
        } catch (XMPPException e) {
            e.printStackTrace();
        }
        return success;
    }
}
