/*
 * Runs a one-to-one chat screen. onCreate reads the peer id, name and portrait from the extras,
 * creates both dispatchers on the activity handler and posts ChatLoadTask. loadMessages asks
 * MessageDispatcher for a cursor of the peer's messages, and onCursorLoaded either creates the
 * adapter or swaps its cursor. Outgoing text is built by createTextMessage, stored, counted in
 * recent contacts and published through IMLogic. Pulling the list down asks the server for
 * history, whose answer comes back through onComplete to a posted MessageListLoader, and IMLogic
 * notifications received while resumed reload the list with one more row.
 */
package com.Vallalia.localman.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.Vallalia.localman.IMLogic;
import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.R;
import com.Vallalia.localman.StatisticsReporter;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.localman.adapter.LocalmanChatAdapter;
import com.Vallalia.localman.database.MessageDispatcher;
import com.Vallalia.localman.database.RecentContactDispatcher;
import com.Vallalia.localman.net2.LocalmanApi;
import com.Vallalia.localman.param.MessageMediadata;
import com.Vallalia.localman.protobean.GetMessageListRequest;
import com.Vallalia.localman.protobean.GetMessageListResponse;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.localman.view.OnPullListener;
import com.Vallalia.localman.view.PullLayout;
import com.Vallalia.localman.view.ResizeLayout;
import com.Vallalia.model.response.UploadImageResult;
import com.Vallalia.utils.LogUtils;
import com.Vallalia.utils.session.UserSession;
import com.alibaba.fastjson.JSON;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

public class LocalmanChatActivity extends LocalmanIMBaseActivity implements OnPullListener, ApiCallback, Observer {

    TextView moreButton;

    TextView sendButton;

    EditText inputEdit;

    LocalmanChatAdapter adapter;

    public MessageDispatcher messageDispatcher;

    public RecentContactDispatcher contactDispatcher;

    ListView listView;

    PullLayout pullLayout;

    public String userId;

    public String userName;

    public String portraitUrl;

    LinearLayout tabLayout;

    private TextView hintText;

    private ImageView arrowIcon;

    private ProgressBar progressBar;

    private ResizeLayout resizeLayout;

    private GridView gridView;

    /**
     * Set when a pull reaches the loading state, so later pull-state changes are ignored;
     * onCursorLoaded, onHoldInit and onResume clear it.
     */
    private boolean loading;

    /**
     * Rows requested by update when no adapter exists yet.
     */
    final int pageSize = 10;

    final int maxSize = 1000;

    File photoDir;

    String photoFileName;

    int initialCount = 10;

    /**
     * Queued outgoing messages; onImConnected publishes them all and empties the list.
     */
    ArrayList<IMMessage> pendingMessages = new ArrayList<>();

    /** Messages stored for this peer, as counted after a history load. */
    int messageCount;

    /** Reloads the rows shown, so that messages stored while the screen was paused appear. */
    void refreshState() {
        // Before the first cursor arrives there is no adapter and nothing to reload; otherwise the
        // same number of rows shown is requested again.
        if (this.adapter != null) {
            loadMessages(this.adapter.getCount());
        }
    }

    /**
     * Overwrites any earlier file of the same name and recycles the bitmap, so callers must not
     * use the bitmap afterwards. Write errors are logged and thrown to the caller.
     */
    private File saveBitmap(Bitmap bitmap) throws IOException {
        // The target is photoDir/photoFileName, the same file the camera writes to, so a gallery
        // pick overwrites any earlier camera photo.
        File file = new File(this.photoDir, this.photoFileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 95.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e2) {
            e2.printStackTrace();
            throw e2;
        }
        bitmap.recycle();
        return file;
    }

    /**
     * The first cursor creates the adapter and attaches it to the list; every later cursor
     * replaces the adapter's cursor and refreshes the rows, so the list keeps one adapter for the
     * screen's life.
     */
    void onCursorLoaded(Cursor cursor) {
        this.loading = false;
        if (this.adapter == null) {
            this.adapter = new LocalmanChatAdapter(this, cursor, 1);
            this.listView.setAdapter(this.adapter);
        } else {
            this.adapter.changeCursor(cursor);
            this.adapter.notifyDataSetChanged();
        }
        // Posted rather than run directly, so ChatScrollRunnable runs after this call returns and
        // the list has taken the new data.
        getHandler().post(new ChatScrollRunnable(this));
    }

    /**
     * count is how many rows to fetch for userId; the cursor arrives asynchronously through
     * ChatCursorListener.
     */
    void loadMessages(int count) {
        this.messageDispatcher.queryMessages(this.userId, count, new ChatCursorListener(this));
    }

    private void handleOtherConversationMessage(IMMessage message) {
    }

    /**
     * Does nothing unless the session has both a user id and a hash token. The request asks for 10
     * messages in direction 1, versioned by the first shown row's timestamp or by the current time
     * before any rows exist; an empty peerId becomes id 1, and non-numeric ids make Long.parseLong
     * throw. The answer reaches onComplete or onFailure because this activity is the callback.
     */
    private void requestHistory(String peerId) {
        String selfId = UserSession.getInstance().getUserId();
        String hashToken = UserSession.getInstance().getHashToken();
        if (!TextUtils.isEmpty(selfId) && !TextUtils.isEmpty(hashToken)) {
            long timeInMillis = this.adapter != null ? getHistoryVersion() : Calendar.getInstance().getTimeInMillis();
            LocalmanApi.getInstance().getMessageList(new GetMessageListRequest.Builder().fromId(Long.parseLong(selfId)).toId(TextUtils.isEmpty(peerId) ? 1L : Long.parseLong(peerId)).limits(10).hashToken(hashToken).version(timeInMillis).direction(1).build(), this);
        }
    }

    /**
     * Must run after setContentView, since every view is looked up by id in the chat layout; the
     * tab bar is looked up last.
     */
    private void initViews() {
        this.pullLayout = (PullLayout) findViewById(ViewIdRes.pull_layout);
        this.pullLayout.setOnPullListener(this);
        this.inputEdit = (EditText) findViewById(android.R.id.edit);
        this.inputEdit.clearFocus();
        this.inputEdit.setOnEditorActionListener(new InputEditorActionListener(this));
        this.inputEdit.addTextChangedListener(new InputTextWatcher(this));
        this.hintText = (TextView) findViewById(android.R.id.hint);
        this.arrowIcon = (ImageView) findViewById(android.R.id.icon);
        this.progressBar = (ProgressBar) findViewById(android.R.id.progress);
        this.listView = (ListView) findViewById(android.R.id.list);
        this.moreButton = (TextView) findViewById(android.R.id.button1);
        this.moreButton.setOnClickListener(new EmptyInputClickListener(this));
        this.sendButton = (TextView) findViewById(android.R.id.button2);
        this.sendButton.setOnClickListener(new SendClickListener(this));
        initGridView();
        this.resizeLayout = (ResizeLayout) findViewById(ViewIdRes.resizelayout);
        this.resizeLayout.setOnResizeListener(new ChatResizeListener(this));
        this.tabLayout = (LinearLayout) findViewById(ViewIdRes.linearlayout_tab);
        // The tab bar starts hidden.
        this.tabLayout.setVisibility(View.GONE);
    }

    /**
     * Whitespace-only input only hides the keyboard. Otherwise the message is stored
     * (ListRefreshCallback runs when the insert finishes), the recent contact is updated and the
     * message is published; the field is cleared last because createTextMessage reads its body
     * from it.
     */
    final void sendTextMessage() {
        if (this.inputEdit.getText().toString().trim().length() < 1) {
            hideKeyboard();
            return;
        }
        IMMessage message = createTextMessage();
        this.messageDispatcher.insertMessageWithCallback(message, new ListRefreshCallback(this));
        this.contactDispatcher.incrementUnread(message);
        publishMessage(message);
        this.inputEdit.setText("");
    }

    /**
     * Builds the attachment grid from two maps, picture then camera, each giving its drawable
     * under the "icon" key, which SimpleAdapter binds to ViewIdRes.ItemImage.
     */
    private void initGridView() {
        this.gridView = (GridView) findViewById(android.R.id.tabs);
        ArrayList items = new ArrayList();
        HashMap pictureItem = new HashMap();
        pictureItem.put("icon", R.drawable.sharemore_picture);
        items.add(pictureItem);
        HashMap cameraItem = new HashMap();
        cameraItem.put("icon", R.drawable.sharemore_camera);
        items.add(cameraItem);
        this.gridView.setAdapter(new SimpleAdapter(this, items, R.layout.item_gridview_chat, new String[]{"icon"}, new int[]{ViewIdRes.ItemImage}));
        this.gridView.setOnItemClickListener(new AttachmentMenuListener(this));
    }

    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.inputEdit.getWindowToken(), 0);
        // ChatBarToggleRunnable runs 300 ms after the keyboard is asked to hide.
        getHandler().postDelayed(new ChatBarToggleRunnable(this), 300);
    }

    /** Timestamp of the first row shown, used as the version of the history request. */
    private long getHistoryVersion() {
        long timeInMillis;
        if (this.adapter == null) {
            timeInMillis = Calendar.getInstance().getTimeInMillis();
        } else {
            Cursor cursor = this.adapter.getCursor();
            // Column 5 of the first row is read as the timestamp; an empty cursor gives the current time.
            timeInMillis = (cursor == null || !cursor.moveToFirst()) ? Calendar.getInstance().getTimeInMillis() : cursor.getLong(5);
        }
        return timeInMillis;
    }

    /**
     * Width and height go into size as "{w,h}", so 640 by 480 gives "{640,480}". The media data is
     * serialized with fastjson as the body, and its URLs are also set on the message itself.
     * Content type is 3 and platform type is always 5, unlike text messages, whose platform type
     * depends on the package.
     */
    public IMMessage createImageMessage(UploadImageResult uploadImageResult) {
        MessageMediadata mediadata = new MessageMediadata();
        mediadata.size = "{" + uploadImageResult.width + ',' + uploadImageResult.height + "}";
        mediadata.httpUrl = uploadImageResult.httpUrl;
        mediadata.thumbUrl = uploadImageResult.resizeUrl;
        String body = JSON.toJSONString(mediadata);
        IMMessage message = new IMMessage();
        message.setBody(body);
        message.setPeer(this.userId);
        message.setStatus(1);
        message.setContentType(3);
        // The message id is a random UUID with its dashes removed, giving 32 hex characters.
        message.setMessageId(UUID.randomUUID().toString().replace("-", ""));
        message.setTimestamp(Calendar.getInstance().getTime());
        message.setHttpUrl(mediadata.httpUrl);
        message.setThumbUrl(mediadata.thumbUrl);
        message.setPlatformType(5);
        return message;
    }

    /**
     * Pending messages are published from the end of the list backwards, each removed as it goes
     * so lower indices stay valid; with three queued, indices 2, 1 and 0 are sent in turn. Only
     * the last one published, the list's first element, updates the recent contact. The send
     * button is enabled whether or not anything was queued.
     */
    @Override
    protected void onImConnected() {
        super.onImConnected();
        this.imConnected = true;
        if (this.pendingMessages.size() > 0) {
            int index = this.pendingMessages.size() - 1;
            IMMessage lastSent = null;
            while (index >= 0) {
                IMMessage pending = this.pendingMessages.get(index);
                publishMessage(pending);
                this.pendingMessages.remove(index);
                index--;
                lastSent = pending;
            }
            this.contactDispatcher.incrementUnread(lastSent);
        }
        this.sendButton.setEnabled(true);
    }

    /**
     * Sending stays disabled until onImConnected enables it again.
     */
    @Override
    protected void onImReconnect(int seconds) {
        super.onImReconnect(seconds);
        this.sendButton.setEnabled(false);
    }

    /**
     * States 3 and 2 show the up arrow with a pull-to-refresh or release-to-refresh hint. State 4
     * sets loading, swaps the arrow for the spinner and requests history; loading then blocks
     * further state changes until onHoldInit, onFailure or a new cursor clears it.
     */
    @Override
    public void onPullStateChanged(View view, int state) {
        if (!this.loading) {
            if (state == 3) {
                this.hintText.setText("下拉刷新");
                this.hintText.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
                this.arrowIcon.setVisibility(View.VISIBLE);
                this.arrowIcon.setImageResource(R.drawable.refresh_arrow_up);
            } else if (state == 2) {
                this.hintText.setText("释放即可刷新");
                this.hintText.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
                this.arrowIcon.setVisibility(View.VISIBLE);
                this.arrowIcon.setImageResource(R.drawable.refresh_arrow_up);
            } else if (state == 4) {
                this.loading = true;
                this.hintText.setText("正在加载");
                this.hintText.setVisibility(View.VISIBLE);
                this.arrowIcon.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.VISIBLE);
                requestHistory(this.userId);
            }
        }
    }

    public void onHoldDisplay(View view) {
    }

    /**
     * Also called with null from onFailure, so it must not use view; clearing loading and
     * resetting the pull layout lets the next pull start a new request.
     */
    @Override
    public void onHoldInit(View view) {
        this.loading = false;
        this.pullLayout.reset();
    }

    /**
     * userCenterInfoDate must be non-null. The title is changed through a posted runnable only
     * when a name came back and an action bar exists, while the contact store is updated in every
     * case.
     */
    @Override
    protected void onUserInfoLoaded(LocalmanQueryQunarInfoResult queryUserInfoResponse) {
        super.onUserInfoLoaded(queryUserInfoResponse);
        this.userName = queryUserInfoResponse.userCenterInfoDate.nickname;
        this.portraitUrl = queryUserInfoResponse.userCenterInfoDate.imageurl;
        if (!TextUtils.isEmpty(this.userName) && getActionBar() != null) {
            getHandler().post(new ChatTitleRunnable(this));
        }
        this.contactDispatcher.updateContactInfo(queryUserInfoResponse, new ChatNoOpListener(this));
    }

    public void onMessageListResponse(AbstractHttpRequest<GetMessageListResponse> request, GetMessageListResponse response) {
        // MessageListLoader is posted, so the response is handled on the handler's thread rather
        // than inside the network callback.
        getHandler().post(new MessageListLoader(this, response, request));
    }

    /**
     * Clears imConnected and disables sending until onImConnected, then reports the disconnect
     * event.
     */
    @Override
    protected void onImDisconnected() {
        super.onImDisconnected();
        this.imConnected = false;
        this.sendButton.setEnabled(false);
        StatisticsReporter.report("im.imdisconnected");
    }

    @Override
    public void onFailure(AbstractHttpRequest request, BaseException e) {
        e.printStackTrace();
        onHoldInit(null);
    }

    /**
     * The body is the untrimmed input, although sendTextMessage checks the trimmed length; content
     * type 1, status 1 and a 32-character random id, as for image messages.
     */
    public IMMessage createTextMessage() {
        IMMessage message = new IMMessage();
        message.setBody(this.inputEdit.getText().toString());
        message.setPeer(this.userId);
        message.setStatus(1);
        message.setContentType(1);
        message.setMessageId(UUID.randomUUID().toString().replace("-", ""));
        message.setTimestamp(Calendar.getInstance().getTime());
        // The platform type depends on the host app package: 8 for "com.Vallalia.localtravel",
        // otherwise 5.
        message.setPlatformType(getPackageName().equals("com.Vallalia.localtravel") ? 8 : 5);
        return message;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 1 is the camera, which already wrote to photoDir/photoFileName.
        // Request 2 is the gallery, whose image is re-saved to that same file before upload.
        if (resultCode == RESULT_OK) {
            hideKeyboard();
            if (requestCode == 1) {
                new ImageUploadTask(this).execute(new File(this.photoDir, this.photoFileName));
            } else if (requestCode == 2) {
                try {
                    // MediaStore decodes the picked image and saveBitmap re-encodes it as JPEG
                    // into the shared photo file before the upload starts. A null intent ends in
                    // the NullPointerException branch and nothing is uploaded.
                    new ImageUploadTask(this).execute(saveBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData())));
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onComplete(AbstractHttpRequest request, Object response) {
        // The cast means this callback only serves GetMessageListResponse results, such as those
        // requested by requestHistory.
        onMessageListResponse(request, (GetMessageListResponse) response);
    }

    /**
     * Views are set up before the extras are read, and both dispatchers exist before ChatLoadTask
     * is posted. Only non-localman users add the peer as a recent contact, and a missing name or
     * portrait starts a profile lookup.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.localman_chat);
        initViews();
        this.userId = this.extras.getString("conversation_user_id");
        this.userName = this.extras.getString("conversation_name");
        this.portraitUrl = this.extras.getString("conversation_portrait_url");
        LogUtils.error("bug fix", "userID:" + this.userId + " name:" + this.userName + " url:" + this.portraitUrl);
        this.contactDispatcher = new RecentContactDispatcher(getHandler());
        this.messageDispatcher = new MessageDispatcher(getHandler());
        if (!UserSession.getInstance().isLocalman()) {
            this.contactDispatcher.addContact(this.userId);
        }
        if (this.userName == null || this.portraitUrl == null) {
            loadUserInfo(this.userId);
        }
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setTitle(this.userName);
        }
        getHandler().post(new ChatLoadTask(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The action bar's up arrow simply closes the chat.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        IMLogic.getInstance().deleteObserver(this);
        if (!UserSession.getInstance().isLocalman()) {
            this.contactDispatcher.clearUnread(this.userId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshState();
        this.loading = false;
        IMLogic.getInstance().addObserver(this);
        if (!UserSession.getInstance().isLocalman()) {
            this.contactDispatcher.clearUnread(this.userId);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if ((observable instanceof IMLogic) && (data instanceof IMMessage)) {
            IMMessage message = (IMMessage) data;
            if (message.getPeer() != this.userId) {
                handleOtherConversationMessage(message);
            }
            loadMessages(this.adapter != null ? this.adapter.getCount() + 1 : this.pageSize);
        }
    }
}
