/*
 * Shows a list of preferential offers with pull-to-refresh turned off, filled by a
 * PreferentialInfoAdapter bound to this activity.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;

import com.Vallalia.localtravel.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PreferentialInfoActivity extends BaseActivity {

    private PullToRefreshListView listView;

    private void initList() {
        //初始化顶部bar
        initTopBar();

        listView = (PullToRefreshListView) findViewById(R.id.preferential_info_list);
        // DISABLED turns off both pull directions, so the list never triggers a refresh.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        PreferentialInfoAdapter preferentialInfoAdapter = new PreferentialInfoAdapter(this, this);
        listView.setAdapter(preferentialInfoAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preferential_info);
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
