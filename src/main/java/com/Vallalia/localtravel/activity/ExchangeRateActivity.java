/*
 * Converts amounts between two chosen currencies. At start-up it reads the default pair from
 * preferences, each stored as "CODE_description". If either is missing the currency list is
 * requested; otherwise both sides are shown and loadRate fetches the rate. exchangeRate is the
 * multiplier used by convertAmount and reverseConvertAmount. Tapping either currency opens a
 * bottom popup list, and its currencies are fetched only while the list is empty. Focus listeners
 * choose which text watcher drives conversion, and a watcher on the rate text recalculates when
 * the rate changes.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.CurrencyRequest;
import com.Vallalia.localtravel.protobean.Rate;
import com.Vallalia.localtravel.protobean.RateRequest;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.Logger;
import com.Vallalia.localtravel.common.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeRateActivity extends BaseActivity {
    Context context;

    private TextView fromDesc, toDesc;
    TextView fromCode, toCode;
    private ImageView fromIcon, toIcon;
    public LinearLayout fromCurrencyLayout, toCurrencyLayout;
    EditText fromAmount, toAmount;
    TextView rateValue, updateTime;
    private ListView rateList;
    PopupWindow popupWindow;
    private View popupView;
    CurrencyAdapter currencyAdapter;

    private Map<String, Integer> currencyIcons;

    /**
     * -1 means no rate has loaded yet. loadRate sets it to 1 for identical codes, and applyRate
     * sets it to the server value.
     */
    double exchangeRate = -1;
    int focusSide;

    /**
     * Stores the rate and shows it as e.g. "1USD=7.1CNY". Setting rateValue's text also fires the
     * recalculation watcher added in initViews.
     */
    void applyRate(Rate rate) {
        exchangeRate = rate.rate;
        rateValue.setText("1" + rate.fromCurrency + "=" + rate.rate + rate.toCurrency);
        updateTime.setText(getString(R.string.update_time, rate.time));
    }

    /**
     * Right-to-left conversion divides by the rate, so with rate 7.1 an entry of 71 gives 10 in
     * the from field. Text that is not a number, including an empty field, clears the from field.
     */
    void reverseConvertAmount(String amount) {
        try {
            double value = Double.parseDouble(amount);
            value = value / exchangeRate;
            fromAmount.setText(CommonUtils.formatAmount(value));
        } catch (NumberFormatException e) {
            fromAmount.setText("");
            return;
        }
    }

    /**
     * Left-to-right conversion multiplies by the rate, e.g. 10 at rate 7.1 gives 71. Unparsable
     * text clears the to field.
     */
    final void convertAmount(String amount) {
        try {
            double value = Double.parseDouble(amount);
            value = value * exchangeRate;
            toAmount.setText(CommonUtils.formatAmount(value));
        } catch (NumberFormatException e) {
            toAmount.setText("");
            return;
        }
    }

    /**
     * The code must be a key of currencyIcons, one of the ten set in initCurrencyIcons. A missing
     * key yields null, and unboxing it for setImageResource throws.
     */
    final void setFromCurrency(String code, String desc) {
        fromCode.setText(code);
        fromDesc.setText(desc);
        fromIcon.setImageResource(currencyIcons.get(code));
    }

    final void setToCurrency(String code, String desc) {
        toCode.setText(code);
        toDesc.setText(desc);
        toIcon.setImageResource(currencyIcons.get(code));
    }

    /**
     * Does nothing unless both codes are non-empty. Equal codes need no request: the rate is fixed
     * at 1 and the update time is cleared. Otherwise one pair name is requested, the two codes
     * joined with no separator (e.g. "USD" and "CNY" give "USDCNY"), and ExchangeRateCallback
     * receives both codes.
     */
    final void loadRate(String fromCode, String toCode) {
        if (!TextUtils.isEmpty(fromCode) && !TextUtils.isEmpty(toCode)) {
            if (fromCode.equals(toCode)) {
                exchangeRate = 1;
                rateValue.setText("1" + fromCode + "=1" + toCode);
                updateTime.setText("");
            } else {
                List<String> pairs = new ArrayList<String>();
                pairs.add(fromCode + toCode);
                ApiClient.send(this, new RateRequest.Builder().names(pairs).build(), ProtocolService.RATE_LIST, new ExchangeRateCallback(this, fromCode, toCode));
            }
        }
    }

    /**
     * Unlike loadRate, this builds the RateRequest with no pair names and hands the reply to
     * RateCallback.
     */
    final void loadRates() {
        RateRequest request = new RateRequest.Builder().build();
        ApiClient.send(this, request, ProtocolService.RATE_LIST, new RateCallback(this));
    }

    final void showCurrencyPopup() {
        // Hides the soft keyboard through the decor view's window token before the popup appears;
        // if there is no decor view yet, this step is skipped.
        View focusView = getWindow().peekDecorView();
        if (focusView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        // The popup is created once and reused; later calls only reset its height and content
        // view.
        if (popupWindow == null) {
            popupWindow = CommonUtils.createPopupWindow(this, R.style.popup_ani_from_down);
        }
        popupWindow.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        // toAmount only supplies the window; Gravity.BOTTOM with zero offsets places the popup at
        // the bottom of that window.
        popupWindow.showAtLocation(toAmount, Gravity.BOTTOM, 0, 0);

        // The currency list is requested only while the adapter is empty, so openings after a
        // successful load send nothing.
        if (currencyAdapter.getCount() == 0) {
            ApiClient.send(this, new CurrencyRequest.Builder().build(), ProtocolService.CURRENCY_LIST, new ExchangeRateCurrencyCallback(this));
        }
    }

    private void initViews() {
        fromCurrencyLayout = (LinearLayout) findViewById(R.id.currency_from);
        toCurrencyLayout = (LinearLayout) findViewById(R.id.currency_to);
        fromCode = (TextView) findViewById(R.id.huobi_abb1);
        toCode = (TextView) findViewById(R.id.huobi_abb2);
        fromDesc = (TextView) findViewById(R.id.huobi_desc1);
        toDesc = (TextView) findViewById(R.id.huobi_desc2);
        fromAmount = (EditText) findViewById(R.id.huobi_v1);
        // The phone input type brings up a dial-style keypad. The text is still read with
        // Double.parseDouble, so input it cannot parse clears the opposite field.
        fromAmount.setInputType(InputType.TYPE_CLASS_PHONE);
        toAmount = (EditText) findViewById(R.id.huobi_v2);
        toAmount.setInputType(InputType.TYPE_CLASS_PHONE);
        fromIcon = (ImageView) findViewById(R.id.huobi_icon1);
        toIcon = (ImageView) findViewById(R.id.huobi_icon2);
        rateValue = (TextView) findViewById(R.id.currency_value);
        updateTime = (TextView) findViewById(R.id.update_time);

        //初始化popupWindow
        popupView = getLayoutInflater().inflate(R.layout.rate_choose, null, false);
        rateList = (ListView) popupView.findViewById(R.id.list_rate);
        currencyAdapter = new CurrencyAdapter(this, this);
        rateList.setAdapter(currencyAdapter);
        //货币选择控件点击监听
        fromCurrencyLayout.setOnClickListener(new ExchangeFromClickListener(this));
        toCurrencyLayout.setOnClickListener(new ExchangeToClickListener(this));
        //货币数额输入监听
        ExchangeAmountWatcher fromTextWatcher = new ExchangeAmountWatcher(this);
        ExchangeAmountReverseWatcher toTextWatcher = new ExchangeAmountReverseWatcher(this);

        // Both focus listeners share the same two watchers, each given the other field's watcher
        // first and its own second.
        fromAmount.setOnFocusChangeListener(new ExchangeFromFocusListener(this, toTextWatcher, fromTextWatcher));
        toAmount.setOnFocusChangeListener(new ExchangeToFocusListener(this, fromTextWatcher, toTextWatcher));

        // 汇率变化监听
        rateValue.addTextChangedListener(new ExchangeAmountRecalcWatcher(this));
    }

    /**
     * Maps the ten supported currency codes to icon drawables. setFromCurrency and setToCurrency
     * look codes up here, so this runs before any currency is shown.
     */
    private void initCurrencyIcons() {
        currencyIcons = new HashMap<String, Integer>();
        currencyIcons.put("CNY", R.drawable.cny);
        currencyIcons.put("EUR", R.drawable.eur);
        currencyIcons.put("GBP", R.drawable.gbp);
        currencyIcons.put("HKD", R.drawable.hkd);
        currencyIcons.put("JPY", R.drawable.jpy);
        currencyIcons.put("KRW", R.drawable.krw);
        currencyIcons.put("MOP", R.drawable.mop);
        currencyIcons.put("THB", R.drawable.thb);
        currencyIcons.put("TWD", R.drawable.twd);
        currencyIcons.put("USD", R.drawable.usd);
    }

    /**
     * Order matters: the icons and views must exist before the defaults are applied, because
     * setFromCurrency, setToCurrency and loadRate write into those views.
     */
    private void initData() {
        initActivity();
        initCurrencyIcons();
        initViews();
        String from = PreferenceUtil.getString(this, "fromDefault");
        String to = PreferenceUtil.getString(this, "toDefault");
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            CurrencyRequest request = new CurrencyRequest.Builder().build();
            ApiClient.send(this, request, ProtocolService.CURRENCY_LIST, new CurrencyCallback(this));
        } else {
            // Each default is split on "_", e.g. "USD_US Dollar" gives code "USD" and description
            // "US Dollar". The value must contain "_" for index 1 to exist, and a description that
            // itself contains "_" keeps only its first part.
            String[] fromInfo = from.split("_");
            String[] toInfo = to.split("_");
            Logger.debug("ExchangeRateActivity", from + "   " + to);
            setFromCurrency(fromInfo[0], fromInfo[1]);
            setToCurrency(toInfo[0], toInfo[1]);
            loadRate(fromInfo[0], toInfo[0]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_rate);
        // context is set before initData so that the fields and listeners created there can use
        // it.
        context = this;
        initData();
    }
}
