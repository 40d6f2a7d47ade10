/*
 * Lists points of interest for the current destination in a list with sticky headers, with a
 * search field and a cancel button. Loading runs in two steps: loadPoiTypes needs the type names
 * first, and it takes them from the local database or, when none are cached, sends a type request
 * to the server. loadPoiInfos then asks for the POIs of the destination stored under "dest_code".
 * It sends the data version cached for that destination, and PoiInfoCallback receives the reply
 * together with the code.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.PoiInfo;
import com.Vallalia.localtravel.protobean.PoiInfoRequest;
import com.Vallalia.localtravel.protobean.PoiType;
import com.Vallalia.localtravel.protobean.PoiTypeRequest;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.widget.ClearableEditText;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCardActivity extends BaseActivity {
    Context context;
    DatabaseManager cacheManager;

    private StickyListHeadersListView cardList;
    private TextView cancelButton;
    ClearableEditText searchEditText;
    PoiListAdapter cardAdapter;

    List<PoiInfo> poiInfos;
    Map<Integer, String> poiTypeNames;
    Long poiInfoVersion;

    private void initViews() {
        //搜索
        searchEditText = (ClearableEditText) findViewById(R.id.editText);
        searchEditText.setOnEditorActionListener(new AddCardSearchListener(this));
        searchEditText.setClearListener(new AddCardRefreshListener(this));

        cancelButton = (TextView) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new AddCardCloseListener(this));
        cardList = (StickyListHeadersListView) findViewById(R.id.card_list);
        cardAdapter = new PoiListAdapter(this, this);
        cardList.setAdapter(cardAdapter);

        cardList.setOnItemClickListener(new AddCardItemClickListener(this));
        loadPoiTypes();
    }

    /**
     * Cached types short-circuit the network. With any stored, the name map is built and POI
     * loading starts at once. With none, only the type request goes out, and loadPoiInfos is not
     * called from here.
     */
    private void loadPoiTypes() {
        DatabaseManager dbManager = DatabaseManager.getInstance(context);
        List<PoiType> poiTypes = dbManager.getPoiTypes();
        if (!CommonUtils.isEmpty(poiTypes)) {
            poiTypeNames = buildTypeMap(poiTypes);
            loadPoiInfos();
        } else {
            PoiTypeRequest request = new PoiTypeRequest.Builder().build();
            ApiClient.send(this, request, ProtocolService.POI_TYPE, new AddCardPoiTypeCallback(this));
        }
    }

    final void loadPoiInfos() {
        String destCode = PreferenceUtil.getString(context, "dest_code");
        // The version key is "poi_info_" plus the destination code, e.g. "poi_info_JP" for code
        // "JP", so each destination keeps its own version.
        poiInfoVersion = cacheManager.getDataVersion("poi_info_" + destCode);
        PoiInfoRequest request = new PoiInfoRequest.Builder().countryCode(destCode).version(poiInfoVersion).build();
        ApiClient.send(this, request, ProtocolService.POI_INFO, new PoiInfoCallback(this, destCode));
    }

    /**
     * Keeps only top-level types, those whose poiSubType is exactly 0, mapping poiType to name.
     * Entries with a null or non-zero subtype are skipped, and a later entry with the same poiType
     * overwrites an earlier one. E.g. (1,0,"Food"), (1,2,"Noodles"), (3,null,"X") give {1:"Food"}.
     */
    final Map<Integer, String> buildTypeMap(List<PoiType> poiTypes) {
        Map<Integer, String> types = new HashMap<Integer, String>();
        for (PoiType poiType : poiTypes) {
            if (poiType.poiSubType != null && poiType.poiSubType == 0) {
                types.put(poiType.poiType, poiType.name);
            }
        }
        return types;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        // context and cacheManager must be set before initViews, because loadPoiTypes reads
        // context and loadPoiInfos reads both.
        context = this;
        cacheManager = DatabaseManager.getInstance(context);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
