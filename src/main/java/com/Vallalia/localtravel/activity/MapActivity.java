/*
 * Shows a web map of points of interest for the stored destination, with a drop-down filter of POI
 * types. initViews loads the map URL built from the "dest_code" preference and wires the filter
 * view to MapFilterClickListener. requestPoiTypes fills the filter from the local database, or
 * asks the server when nothing is cached, and loadPoiFilters turns the types into adapter entries.
 * The back key steps back through web history before leaving the screen.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.model.Range;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.PoiType;
import com.Vallalia.localtravel.protobean.PoiTypeRequest;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseWebActivity {

    String mapUrl;
    WebView webView;
    View popupView;

    //顶部bar，包含过滤器
    RelativeLayout headerLayout;

    private PopupWindow filterPopup;

    PoiTypeAdapter poiAdapter;

    /**
     * The popup is created on first use and reused afterwards; only its content is replaced on
     * each call. xoff is measured from the anchor's left edge, so a 1080 px screen and a 600 px
     * popup give 540 - 300 = 240. That centres the popup when the anchor starts at the screen's
     * left edge.
     */
    final void showFilterPopup(View anchor, View popContent) {
        if (filterPopup == null) {
            filterPopup = CommonUtils.createPopupWindow(this, R.style.popup_ani_from_up);
        }

        filterPopup.setContentView(popContent);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int xoff = (dm.widthPixels / 2) - (filterPopup.getWidth() /2);
        filterPopup.showAsDropDown(anchor, xoff, 0);
    }

    /**
     * Builds the filter list with an "all types" entry first, which has null type and subtype and
     * the true flag. After it come only the types whose poiSubType is exactly 0. For example,
     * subtypes 0, 3, 0 and null give four entries: "all" plus two. The "all" entry starts
     * selected.
     */
    final void loadPoiFilters(List<PoiType> data) {
        List<Range> ranges = new ArrayList<Range>();

        Range allRange = new Range(null, null, "全部类型", true);
        ranges.add(allRange);

        for (PoiType pt : data) {
            // The null test must come first, because comparing the boxed subtype with 0 unboxes
            // it.
            if (pt.poiSubType != null && pt.poiSubType == 0) {
                Range range = new Range(pt.poiType, pt.poiSubType, pt.name);
                ranges.add(range);
            }
        }

        poiAdapter.setPoiTypes(ranges);
        poiAdapter.setSelectedPoiType(allRange);
    }

    /**
     * initTopBar and initTitleBar run before setupWebView, which takes centerButton and
     * backButton. The filter list lives in a separately inflated view with no parent, used later
     * as popup content.
     */
    private void initViews() {
        //初始化标题栏
        initTopBar();
        initTitleBar();

        headerLayout = (RelativeLayout) findViewById(R.id.header);
        filterView = (TextView) findViewById(R.id.filter);

        popupView = this.getLayoutInflater().inflate(R.layout.local_discount_list, null, false);
        poiListView = (ListView) popupView.findViewById(R.id.list);

        webView = (WebView) findViewById(R.id.web_map);

        CommonUtils.setupWebView(this, webView, centerButton, backButton);

        // The destination code fills the placeholder in the POI map path format string.
        mapUrl = String.format(ApiClient.getPoiMapPath(), PreferenceUtil.getString(this, "dest_code"));
        webView.loadUrl(mapUrl);

        // poiAdapter must exist before loadPoiFilters runs, since that method writes straight into
        // it.
        poiAdapter = new PoiTypeAdapter(this, this);
        poiListView.setAdapter(poiAdapter);

        filterView.setOnClickListener(new MapFilterClickListener(this));
    }

    private TextView filterView;
    private ListView poiListView;

    /**
     * Cached POI types are used when present; otherwise a POI_TYPE request goes out and
     * MapPoiTypeCallback handles the reply.
     */
    final void requestPoiTypes() {
        DatabaseManager db = DatabaseManager.getInstance(this);
        List<PoiType> data = db.getPoiTypes();

        if (!CommonUtils.isEmpty(data)) {
            loadPoiFilters(data);
        } else {
            PoiTypeRequest request = new PoiTypeRequest.Builder().build();
            ApiClient.send(this, request, ProtocolService.POI_TYPE, new MapPoiTypeCallback(this));
        }
    }

    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    final void dismissFilterPopup() {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_map);
        initViews();
    }

    /**
     * The page is blanked and loading stopped before the reference is dropped and the base class
     * tears down.
     */
    @Override
    protected void onDestroy() {
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView = null;
        super.onDestroy();
    }

    /**
     * Back goes to the previous map page while the WebView has history; only then does the default
     * back handling run.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
