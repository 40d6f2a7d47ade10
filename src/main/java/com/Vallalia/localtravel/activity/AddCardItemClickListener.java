/*
 * Adds the tapped place to the user's card set. It marks the place as selected in the cache; on
 * success it hands the place key back to the calling screen and closes AddCardActivity.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.protobean.PoiInfo;

class AddCardItemClickListener implements AdapterView.OnItemClickListener {

    final AddCardActivity activity;

    AddCardItemClickListener(AddCardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PoiInfo poi = (PoiInfo) activity.cardAdapter.getItem(position);
        // effect counts the changed rows. Zero or less means the place was not marked, so the
        // screen stays open and a failure toast shows.
        long effect = activity.cacheManager.updatePoiSelected(poi.key, 1);
        if (effect > 0) {
            CommonUtils.showToast(activity.context, R.string.add_success);
            Intent intent = new Intent();
            intent.putExtra("key", poi.key);
            // Result code 99, with the key extra, tells the caller which place was added.
            activity.setResult(99, intent);
            activity.finish();
        } else {
            CommonUtils.showToast(activity.context, R.string.add_fail);
        }
    }
}
