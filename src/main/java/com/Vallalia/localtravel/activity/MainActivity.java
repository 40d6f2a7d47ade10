/*
 * Hosts the app's three-tab home screen and runs the startup work. A RadioGroup of three buttons
 * drives a FragmentTabHost through onCheckedChanged: the selected tab is shown and a statistics
 * event is logged. onCreate seeds a default destination on first launch, builds the tabs, and asks
 * the server for the system message list using the locally stored version. It then checks for an
 * update, registers push, and sets up StatService with a channel from getChannel. Chat services
 * run only between onResume and onPause, and the back key closes the screen only on a second press
 * within exitInterval.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.app.AppContext;
import com.Vallalia.localtravel.app.UpdateManager;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.fragment.LocalAssistantFragment;
import com.Vallalia.localtravel.fragment.LocalDiscountFragment;
import com.Vallalia.localtravel.fragment.UserCenterFragment;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.MessageRequest;
import com.Vallalia.localtravel.common.Logger;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.utils.ChatManager;
import com.baidu.mobstat.StatService;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Passed to StatService.setAppKey in onCreate, before the channel is set and statistics are
     * switched on.
     */
    private static String statAppKey = "YOUR_BAIDU_STAT_APP_KEY";//百度Stat统计KEY

    private static long exitInterval = 2000;// 两次返回键间隔小于此数时才退出

    /**
     * Starts at 0, so the first back press always gives a gap far above exitInterval and shows the
     * toast rather than finishing.
     */
    private long lastBackPressTime = 0;// 返回键按下时间,控制二次才退出

    private RadioGroup radioGroup;
    private RadioButton assistantTab, discountTab, userCenterTab;
    private FragmentTabHost tabHost;

    /**
     * Set in onCreate before requestMessageList, which reads the stored message version from it.
     */
    DatabaseManager localDb;
    /**
     * Holds the "sys_msg" version that the latest message request sent.
     */
    Long msgVersion;

    /**
     * Returns the cached "APK_CHANNEL" preference when it holds a real value. When the value is
     * missing or "DEFAULT", it reads the CHANNEL entry from the manifest meta-data and caches it,
     * so later launches skip PackageManager. If the package lookup throws, channel stays "DEFAULT"
     * and that value is stored.
     */
    private String getChannel(Context context) {
        String channel = PreferenceUtil.getString(context, "APK_CHANNEL");

        if(channel == null){
            channel = "DEFAULT";
        }

        if (channel.equals("DEFAULT"))
        {
            try {
                PackageManager pm  = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                channel = appInfo.metaData.getString("CHANNEL");

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            PreferenceUtil.putString(context, "APK_CHANNEL", channel);
        }
        return channel;
    }

    /**
     * Sends the local "sys_msg" data version so the server can answer relative to what is already
     * stored; MainMessageCallback handles the reply.
     */
    private void requestMessageList() {
        msgVersion = localDb.getDataVersion("sys_msg");

        MessageRequest request = new MessageRequest.Builder().version(msgVersion).build();

        ApiClient.send(this, request, ProtocolService.MESSAGE_LIST, new MainMessageCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The tags "discount", "assistant" and "user" given to addTab must match the tags used in
     * onCheckedChanged.
     */
    private void initTabs() {
        radioGroup = (RadioGroup) findViewById(R.id.radios);
        assistantTab = (RadioButton) findViewById(R.id.tab_assitant);
        discountTab = (RadioButton) findViewById(R.id.tab_discount);
        userCenterTab = (RadioButton) findViewById(R.id.tab_usercenter);

        // Registered before discountTab.setChecked(true) below, so the default selection also
        // switches the host to the discount tab and logs its event.
        radioGroup.setOnCheckedChangeListener(this);

        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before addTab; it binds the host to the support FragmentManager and to
        // the container that shows tab fragments.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        tabHost.addTab(tabHost.newTabSpec("discount").setIndicator("discount"), LocalDiscountFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("assistant").setIndicator("assistant"), LocalAssistantFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("user").setIndicator("user"), UserCenterFragment.class, null);

        //默认显示当地优惠
        discountTab.setChecked(true);
    }

    /**
     * Each branch acts only if its button really is checked. It selects the tab by tag and logs a
     * StatService event with a fixed event id and label.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_discount:
                if (discountTab.isChecked()) {
                    tabHost.setCurrentTabByTag("discount");
                    StatService.onEvent(this, "10052", "当地折扣-点击");
                }
                break;
            case R.id.tab_assitant:
                if (assistantTab.isChecked()) {
                    tabHost.setCurrentTabByTag("assistant");
                    StatService.onEvent(this, "10010", "当地助手-点击");
                }
                break;
            case R.id.tab_usercenter:
                if (userCenterTab.isChecked()) {
                    tabHost.setCurrentTabByTag("user");
                    StatService.onEvent(this, "10041", "个人中心-点击");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("MainActivity", "onCreate");
        this.setContentView(R.layout.activity_main);

        // Must come before initTabs and requestMessageList; requestMessageList uses localDb right
        // away.
        localDb = DatabaseManager.getInstance(this);

        // The flag defaults to true, so the first launch stores a default destination code and
        // name, then clears the flag so later launches keep whatever destination is stored.
        if (PreferenceUtil.getBoolean(this, "fist_enter", true)) {
            PreferenceUtil.putString(this, "dest_code", "thailand");
            PreferenceUtil.putString(this, "dest_name", "泰国");
            PreferenceUtil.putBoolean(this, "fist_enter", false);
        }

        initTabs();

        requestMessageList();
        //检查新版本
        UpdateManager.getInstance().checkUpdate(this, false);

        ChatManager.registerPush(AppContext.getAppContext());

        //百度数据统计app key
        StatService.setAppKey(statAppKey);
        //百度数据统计初始化
        StatService.setAppChannel(this, getChannel(this), true);
        StatService.setOn(this, 1);
    }

    /**
     * Chat services are stopped while the screen is in the background and restarted in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ChatManager.stopServices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChatManager.startServices();
    }

    /**
     * 监听"返回"按钮事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed by handleBackPress. Every other key goes to the default
        // handling.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ret = handleBackPress();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * 处理返回键事件
     *
     * @return 始终为True，表示返回键事件已被处理<br>
     */
    private boolean handleBackPress() {
        // Example with exitInterval 2000: a press at t=0 shows the toast and records 0. A press at
        // t=1500 finishes the activity. If the second press instead comes at t=2500, the toast
        // shows again and t=2500 becomes the new reference.
        long curTime = System.currentTimeMillis();
        if (curTime - lastBackPressTime >= exitInterval) {
            Toast.makeText(this, R.string.exit, Toast.LENGTH_SHORT).show();
            lastBackPressTime = curTime;
        } else {
            finish();
        }
        return true;
    }
}
