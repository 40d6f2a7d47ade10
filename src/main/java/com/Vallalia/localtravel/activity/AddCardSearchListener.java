/*
 * Filters the add-card screen's loaded points of interest when the user submits a search from the
 * keyboard. It replaces the adapter's items with the matches, or shows a no-data toast when
 * nothing matches.
 */
package com.Vallalia.localtravel.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.protobean.PoiInfo;

import java.util.ArrayList;
import java.util.List;

class AddCardSearchListener implements TextView.OnEditorActionListener {
	final AddCardActivity activity;

	AddCardSearchListener(AddCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
		// Runs on the IME search action or an Enter key event, and only once POIs are loaded.
		// Otherwise it returns false so the editor handles the key itself.
		if (((keyCode == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
				&& !CommonUtils.isEmpty(activity.poiInfos)) {
			String input = activity.searchEditText.getEditableText().toString();
			List<PoiInfo> filteredPois = new ArrayList<PoiInfo>();
			for (PoiInfo poi : activity.poiInfos) {
				// Case-sensitive substring match on either name. Empty input matches every POI, so
				// it restores the full list.
				if (poi.nameCN.contains(input) || poi.nameEng.contains(input)) {
					filteredPois.add(poi);
				}
			}
            if(!filteredPois.isEmpty()) {
                activity.cardAdapter.setItems(filteredPois);
            } else {
                CommonUtils.showToast(activity.context, R.string.no_data);
            }
			return true;
		}
		return false;
	}

}
