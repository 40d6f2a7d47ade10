/*
 * Shows the stored conversation list and keeps it in step with the server and with live messages.
 * On resume it registers with IMLogic and reads the contact cursor and the unread count from the
 * store. On pause it unregisters, so update runs only while the screen is in front. A refresh
 * first shows the stored list again and then asks the server for up to MAX_ITEMS buddies, and the
 * response is posted to BuddiesSyncRunnable on the activity handler. In onCreate, conversation
 * clicks, the settings switches and the logout dialog are wired to separate listener classes that
 * take this activity.
 */
package com.Vallalia.localman.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.Vallalia.localman.IMLogic;
import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.R;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.localman.adapter.LocalmanRosterAdapter;
import com.Vallalia.localman.database.MessageDispatcher;
import com.Vallalia.localman.database.RecentContactDispatcher;
import com.Vallalia.localman.net2.LocalmanApi;
import com.Vallalia.localman.protobean.GetBuddiesRequest;
import com.Vallalia.localman.protobean.GetBuddiesResponse;
import com.Vallalia.localman.protobean.GetMessageListRequest;
import com.Vallalia.localman.protobean.MessageEntity;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.utils.LvtuApplication;
import com.Vallalia.utils.session.UserSession;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Conversation list (tab1) and settings (tab2). The list comes from the chat store, which is
 * synced with the buddies, their profiles and their last messages from the server.
 */
public class LocalmanRosterActivity extends LocalmanIMBaseActivity implements ApiCallback<GetBuddiesResponse>, Observer {

    /** Page size of the message history requests. */
    static int MAX_ITEMS = 20;

    /**
     * The cursor the adapter shows now; showBuddies replaces it.
     */
    Cursor cursor;

    Dialog logoutDialog;

    TextView tabTitle;

    RecentContactDispatcher buddyService;

    MessageDispatcher messageService;

    private LocalmanRosterAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.localman_roster);
        // Both dispatchers post their store results to this activity's handler, so every store
        // callback here runs on that handler's thread.
        this.buddyService = new RecentContactDispatcher(getHandler());
        this.messageService = new MessageDispatcher(getHandler());
        if (this.extras != null && this.extras.getString("title") != null && getActionBar() != null) {
            getActionBar().setTitle(this.extras.getString("title"));
        }
        TabHost tabHost = (TabHost) findViewById(ViewIdRes.tabHost);
        // A TabHost found by id needs setup before addTab, or adding a tab throws.
        tabHost.setup();
        // The first tab's label is a TextView kept in a field, unlike the plain string label of
        // tab2, so it can still be reached after setup.
        this.tabTitle = new TextView(this);
        this.tabTitle.setGravity(Gravity.CENTER);
        this.tabTitle.setText("会话");
        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(this.tabTitle).setContent(ViewIdRes.tab1));
        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("设置").setContent(ViewIdRes.tab2));
        tabHost.setOnTabChangedListener(new TabChangeListener(this));

        ListView listView = (ListView) findViewById(android.R.id.list);
        // The adapter starts with no cursor, so the list stays empty until showBuddies supplies
        // one.
        this.adapter = new LocalmanRosterAdapter(this, null, 0);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new ConversationClickListener(this));
        listView.setOnItemLongClickListener(new ConversationLongClickListener(this));

        // Both switches show on when the preference key has never been stored.
        SharedPreferences settings = LvtuApplication.getInstance().getSettings();
        CompoundButton sound = (CompoundButton) findViewById(ViewIdRes.switch1);
        sound.setChecked(settings.getBoolean("sound", true));
        sound.setOnCheckedChangeListener(new SoundSwitchListener(this));
        CompoundButton shock = (CompoundButton) findViewById(ViewIdRes.switch2);
        shock.setChecked(settings.getBoolean("shock", true));
        shock.setOnCheckedChangeListener(new ShockSwitchListener(this));
        ((TextView) findViewById(ViewIdRes.nickname)).setText(UserSession.getInstance().getNickname());

        // The dialog is built once here; the logout button only shows it, button1 confirms and
        // button2 cancels.
        this.logoutDialog = new Dialog(this);
        this.logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.logoutDialog.setContentView(R.layout.ui_dialog);
        this.logoutDialog.findViewById(android.R.id.button1).setOnClickListener(new ExitConfirmListener(this));
        this.logoutDialog.findViewById(android.R.id.button2).setOnClickListener(new ExitCancelListener(this));
        findViewById(ViewIdRes.logout).setOnClickListener(v -> this.logoutDialog.show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages that arrive while the screen is paused never reach update, so syncBuddyList
        // reads the store again here.
        IMLogic.getInstance().addObserver(this);
        syncBuddyList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        IMLogic.getInstance().deleteObserver(this);
    }

    /** Shows the stored list at once, then asks the server for the buddies. */
    @Override
    protected void onRefreshRequested() {
        syncBuddyList();
        // The request uses version 0 and a limit of MAX_ITEMS. The session user id is parsed with
        // Long.valueOf, which throws NumberFormatException if the id is not numeric.
        LocalmanApi.getInstance().getBuddies(new GetBuddiesRequest.Builder()
                .fromId(Long.valueOf(UserSession.getInstance().getUserId())).version(0L).limits(MAX_ITEMS)
                .hashToken(UserSession.getInstance().getHashToken()).build(), this);
    }

    @Override
    public void onComplete(AbstractHttpRequest<GetBuddiesResponse> request, GetBuddiesResponse response) {
        // The response is handed to the activity's handler before any store or view work is done
        // with it.
        getHandler().post(new BuddiesSyncRunnable(this, response));
    }

    @Override
    public void onFailure(AbstractHttpRequest<GetBuddiesResponse> request, BaseException e) {
        // A failed buddy request is only logged, and the list keeps showing the stored contacts.
        e.printStackTrace();
    }

    /** A buddy's profile is kept in the store, then the list is shown again. */
    @Override
    protected void onUserInfoLoaded(LocalmanQueryQunarInfoResult result) {
        super.onUserInfoLoaded(result);
        // RosterUpdateListener runs on the handler after the store has saved the new nickname and
        // portrait for that uid.
        this.buddyService.updateContactInfo(result, new RosterUpdateListener(this));
    }

    /** A new message: its sender gets a row and a profile, and the list and counts are shown again. */
    @Override
    public void update(Observable observable, Object data) {
        // Notifications from IMLogic that are not an IMMessage are ignored.
        if (data instanceof IMMessage) {
            String peer = ((IMMessage) data).getPeer();
            // The store worker is single-threaded, so this addContact task runs before the two
            // queries that syncBuddyList queues next.
            this.buddyService.addContact(peer, new UserRefreshListener(this, peer));
            syncBuddyList();
        }
    }

    void showBuddies(Cursor cursor) {
        // changeCursor closes the cursor it replaces, so the earlier value of this field must not
        // be used afterwards.
        this.cursor = cursor;
        this.adapter.changeCursor(cursor);
    }

    /** Reads the list and the unread count from the store. */
    void syncBuddyList() {
        // These are two separate store jobs, run in this order. Each one posts its result to the
        // handler, so the list callback arrives before the count callback.
        this.buddyService.queryBuddies(new CursorLoadedListener(this));
        this.buddyService.unreadCount(new UnreadCountListener(this));
    }

    /** Direction 1 asks for the messages before version, newest first; none for those after it. */
    private GetMessageListRequest messageListRequest(String userId, long version, int limits, Integer direction) {
        // The own id and the buddy's id are both parsed with Long.valueOf, so a non-numeric id
        // throws NumberFormatException here.
        return new GetMessageListRequest.Builder().fromId(Long.valueOf(UserSession.getInstance().getUserId()))
                .toId(Long.valueOf(userId)).version(version).limits(limits).direction(direction)
                .hashToken(UserSession.getInstance().getHashToken()).build();
    }

    /** Asks the server for the newest message with the buddy. */
    void loadLastMessage(String userId) {
        // The version is the current epoch milliseconds, the limit is 1 and the direction is 1, so
        // the request covers the single latest message before the call.
        LocalmanApi.getInstance().getMessageList(messageListRequest(userId, System.currentTimeMillis(), 1, 1), new LastMessageListCallback(this));
    }

    /** Asks the server for the next page of the history with the buddy after ts. */
    void loadMessageList(String userId, long ts) {
        // This uses the shared MAX_ITEMS page size. The field is static and not final, so changing
        // it also changes the limit of the buddy request.
        LocalmanApi.getInstance().getMessageList(messageListRequest(userId, ts, MAX_ITEMS, null), new MessageListCallback(this));
    }

    void parseMessages(List<MessageEntity> entities, List<IMMessage> out, String userId) {
        MessageListLoader.parse(entities, out, userId);
    }

    /** Ends the session and returns to the login screen. */
    void logout() {
        // The alias is removed while the session is still active, before clearSession runs.
        com.xiaomi.mipush.sdk.MiPushClient.unsetAlias(this, UserSession.getInstance().getUserId(), null);
        UserSession.getInstance().clearSession();
        IMLogic.disconnectOnPause();
        // finish takes this screen off the back stack, so going back from the login screen does
        // not return to the list.
        startActivity(new Intent(this, LocalmanLoginActivity.class));
        finish();
    }
}
