/*
 * Shows a grid of the POI cards selected for the stored destination, read from the local database
 * with getSelectedPoiInfos(destCode, 1). The edit button toggles an edit mode through
 * EditToggleClickListener. When a launched activity returns result code 99 with a "key" extra, the
 * matching POI is fetched from the database and appended to the grid.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.protobean.PoiInfo;
import com.Vallalia.localtravel.common.PreferenceUtil;

import java.util.List;

public class AskWayActivity extends BaseActivity {
    Context context;
    AskWayAdapter wayAdapter;
    boolean editMode;

    private GridView wayCardGrid;
    TextView editButton;

    private void initViews() {
        initActivity();
        editButton = (TextView) findViewById(R.id.edit);
        editButton.setOnClickListener(new EditToggleClickListener(this));
        wayCardGrid = (GridView) findViewById(R.id.way_card);
        wayAdapter = new AskWayAdapter(this, this);
        wayCardGrid.setAdapter(wayAdapter);
        DatabaseManager dbManager = DatabaseManager.getInstance(context);
        String destCode = PreferenceUtil.getString(context, "dest_code");
        List<PoiInfo> poiInfos = dbManager.getSelectedPoiInfos(destCode, 1);
        wayAdapter.setPoiList(poiInfos);
        wayCardGrid.setOnItemClickListener(new AskWayItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 99 is handled. The key defaults to -1 when the extra is absent, and a
        // null lookup result leaves the grid unchanged.
        if (99 == resultCode) {
            long key = data.getLongExtra("key", -1);
            DatabaseManager dbManager = DatabaseManager.getInstance(context);
            PoiInfo poi = dbManager.getPoiInfo(key);
            if (poi != null) {
                // Appends straight to the adapter's own list and then notifies it so the grid
                // redraws; the database is not written here.
                wayAdapter.getPoiList().add(poi);
                wayAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_way);
        // context must be set before initViews, which passes it to both the database and the
        // preference lookups.
        context = this;
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
