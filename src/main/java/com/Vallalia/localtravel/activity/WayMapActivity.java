/*
 * Shows a place card with Chinese, English and local names over a web map of that place, tinted by
 * the place's type. The names, id and type all come from the starting intent. Back steps through
 * the map's web history before leaving the screen.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.net.ApiClient;

public class WayMapActivity extends BaseWebActivity {
    private TextView cnNameView;
    private TextView engNameView;
    private TextView localNameView;
    private WebView mapView;
    private LinearLayout cardBackground;

    private void setupContent() {
        initBase();
        initTitleBar();
        cnNameView = (TextView) findViewById(R.id.text_cn);
        engNameView = (TextView) findViewById(R.id.text_en);
        localNameView = (TextView) findViewById(R.id.text_local);
        mapView = (WebView) findViewById(R.id.card_map);
        cardBackground = (LinearLayout) findViewById(R.id.card_name_bg);
        CommonUtils.initWebTitle(WayMapActivity.this, mapView, centerButton, backButton);

        // A missing id or type falls back to -1. The id is then formatted into the map URL
        // template from ApiClient.
        long poiId = getIntent().getLongExtra("key", -1);
        String cnName = getIntent().getStringExtra("nameCN");
        String engName = getIntent().getStringExtra("nameEng");
        String localName = getIntent().getStringExtra("nameLocal");
        int poiType = getIntent().getIntExtra("poiType", -1);
        String poiMap = String.format(ApiClient.getPoiMapUrl(), poiId);
        mapView.loadUrl(poiMap);

        cnNameView.setText(cnName);
        engNameView.setText(engName);
        localNameView.setText(localName);

        // card color by poi type
        switch (poiType) {
            case 1:
                cardBackground.setBackgroundColor(getResources().getColor(R.color.card_blue));
                break;
            case 2:
            case 8:
                cardBackground.setBackgroundColor(getResources().getColor(R.color.card_purple));
                break;
            case 4:
                cardBackground.setBackgroundColor(getResources().getColor(R.color.card_green));
                break;
            case 16:
            case 32:
                cardBackground.setBackgroundColor(getResources().getColor(R.color.card_yellow));
                break;
            default:
                cardBackground.setBackgroundColor(getResources().getColor(R.color.card_green));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_map);
        setupContent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back while the map has pages to go back to; with none, the default handling
        // runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mapView.canGoBack()) {
            mapView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
