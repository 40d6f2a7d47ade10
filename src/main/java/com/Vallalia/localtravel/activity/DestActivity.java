/*
 * Shows the list of destinations. The list adapter is attached first, then a destination-info
 * request is sent to the server, and DestInfoCallback receives the reply.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.DestInfoRequest;

public class DestActivity extends BaseActivity {
    private ListView destListView;

    DestAdapter destAdapter;

    private void initViews() {
        initActivity();
        destListView = (ListView) findViewById(R.id.destList);
        destAdapter = new DestAdapter(this, this);
        destListView.setAdapter(destAdapter);
        DestInfoRequest request = new DestInfoRequest.Builder().build();
        // No local cache is read first, so each creation of this screen sends a fresh request.
        ApiClient.send(this, request, ProtocolService.DEST_INFO, new DestInfoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dest);
        initViews();
    }
}
