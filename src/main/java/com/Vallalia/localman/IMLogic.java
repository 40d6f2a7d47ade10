/*
 * Singleton that runs the XMPP session on its own HandlerThread. connect and sendMessage post
 * LoginTask and SendMessageTask to that thread, and login builds an XMPPClient whose callback
 * feeds incoming messages back here. Observers registered on this Observable receive each message
 * that is not a repeat, and the single IMStatusListener receives connection state. The client
 * field is shared by the posted tasks, the login listener and release, which clears it on the IM
 * thread.
 */
package com.Vallalia.localman;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.Vallalia.localman.database.RecentContactDispatcher;
import com.Vallalia.localman.param.MessageMediadata;
import com.Vallalia.utils.LogUtils;
import com.Vallalia.utils.session.UserSession;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.LinkedList;
import java.util.Observable;
import java.util.Queue;

import org.jivesoftware.smack.Connection;

public class IMLogic extends Observable
{
    HandlerThread thread;
    /**
     * Bound to the IM thread's looper, so posted tasks run there one at a time in the order they
     * were posted.
     */
    Handler handler;
    XMPPClient client = null;
    RecentContactDispatcher store;

    /**
     * Cleared by release, so the next getInstance builds a new service with a fresh thread.
     */
    static IMLogic instance = null;

    IMStatusListener listener;
    /**
     * The oldest id sits at the head, so poll evicts the oldest first.
     */
    private Queue<String> recentIds = new LinkedList<String>();

    private IMLogic()
    {
        thread = new HandlerThread("IMThread");
        // Started before getLooper, which returns null for a thread that is not yet running.
        thread.start();

        handler = new Handler(thread.getLooper());
        store = new RecentContactDispatcher(null);
    }

    public static synchronized IMLogic getInstance()
    {
        if (instance == null)
        {
            instance = new IMLogic();
        }

        return instance;
    }

    final void login(String host, String account, String token)
    {
        LogUtils.info("IMLogic::login", "enter");
        // A connected client is kept and no second login is tried; otherwise a fresh client
        // replaces any old one.
        if (this.client == null || !this.client.isConnected())
        {
            this.client = new XMPPClient(host, new IMConnectionCallback(this));
            LoginConnectionListener login = new LoginConnectionListener(this, account, token);
            // Added before connect so that LoginConnectionListener logs in as the connection is
            // established.
            Connection.addConnectionCreationListener(login);
            Boolean connected = this.client.connect();
            // Removed again, so that a later connection is not logged in with these credentials.
            Connection.removeConnectionCreationListener(login);
            if (!connected && this.listener != null)
            {
                LogUtils.info("IMLogic::onDisconnected", "connect fail");
                this.listener.onDisconnected();
            }
        }
    }

    // remembers the ids of the last 10 messages to drop repeats
    final boolean isDuplicate(IMMessage msg)
    {
        // Example: with ten ids held, a new id evicts the oldest and is appended, while a repeat
        // returns true and leaves the queue unchanged. A null id is stored like any other.
        if (recentIds.contains(msg.getMessageId()))
        {
            return true;
        }
        else
        {
            if (recentIds.size() == 10)
            {
                recentIds.poll();
            }
            this.recentIds.add(msg.getMessageId());
            return false;
        }
    }

    /**
     * disconnect runs on the calling thread, while release only posts work, so the client is
     * cleared later on the IM thread.
     */
    public static synchronized void disconnectOnPause() {
        if (instance != null) {
            instance.disconnect();
            instance.release();
            LogUtils.info("disconnetOnPause", "enter");
        }
    }
    public void setListener(IMStatusListener l)
    {
        this.listener = l;
    }

    public void fillMediaUrls(IMMessage msg)
    {
        // content type 3 carries a media descriptor in the body
        if (msg.getContentType() == 3)
        {
            // The body is JSON matching MessageMediadata; an empty or malformed one leaves the URLs
            // unset and the message is still kept. Other content types keep their URLs unchanged.
            MessageMediadata md = null;
            try {
                md = JSON.parseObject(msg.getBody(), MessageMediadata.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (md != null) {
                msg.setHttpUrl(md.httpUrl);
                msg.setThumbUrl(md.thumbUrl);
            }
        }
    }

    public void connect()
    {
        String account = null;
        String token = null;
        String host = null;
        // When the user is not logged in, nothing is posted and the listener hears nothing;
        // reconnect reports onCredentialsMissing in that case instead.
        if (!UserSession.getInstance().isLoggedIn())
        {
            Log.e("IMLogic", "Error Login");
        }
        else
        {
            host = UserSession.getInstance().getXmppHost();
            account = UserSession.getInstance().getAccount();
            token = UserSession.getInstance().getToken();
            LogUtils.error("bug fix", "XMPP host:"+host+" account:"+account);
            // Returns before the login runs on the IM thread.
            handler.post(new LoginTask(this, host, account, token));
        }
    }

    public void sendMessage(IMMessage msg)
    {
        // The send is queued behind any login posted earlier, since both use the same handler.
        handler.post(new SendMessageTask(this, msg));
    }

    public void clearListener()
    {
        this.listener = null;
    }

    public void reconnect()
    {
        if (!UserSession.getInstance().isLoggedIn())
        {
            if (this.listener != null)
            {
                listener.onCredentialsMissing();
            }
        }
        else
        {
            connect();
        }
    }

    public void disconnect()
    {
        LogUtils.info("IMLogic", "disconnect");
        if (this.client != null) {
            LogUtils.info("IMLogic", "disconnect enter");
            this.client.disconnect();
        }
    }

    public void release()
    {
        if (this.client != null)
        {
            this.client.stopReconnection();
        }

        // The clear task is posted first and the looper quits on the IM thread after it, since
        // quit drops the tasks still queued.
        handler.post(new ClearConnectionTask(this));
        final Looper looper = thread.getLooper();
        handler.post(new Runnable() {
            @Override
            public void run() {
                looper.quit();
            }
        });
        thread = null;
        instance = null;
    }

    // re-declared so the connection callback in this package can mark changes
    @Override
    protected synchronized void setChanged()
    {
        super.setChanged();
    }
}
