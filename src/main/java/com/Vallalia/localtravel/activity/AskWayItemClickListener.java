/*
 * Handles taps in the ask-way card list. Every row but the last opens WayMapActivity for that
 * place. The last row first leaves edit mode if it is on, then opens AddCardActivity for a result.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.protobean.PoiInfo;
import com.baidu.mobstat.StatService;

class AskWayItemClickListener implements AdapterView.OnItemClickListener {

    final AskWayActivity activity;

    AskWayItemClickListener(AskWayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's final position is the add entry. With 4 items, positions 0 to 2 are places
        // and position 3 adds a card.
        if (position < activity.wayAdapter.getCount() - 1) {
            PoiInfo poi = (PoiInfo) (activity.wayAdapter.getItem(position));
            // The key, the three forms of the name and the type are passed to the map screen as
            // extras.
            Intent intent = new Intent(activity.context, WayMapActivity.class);
            intent.putExtra("key", poi.key);
            intent.putExtra("nameCN", poi.nameCN);
            intent.putExtra("nameEng", poi.nameEng);
            intent.putExtra("nameLocal", poi.nameLocal);
            intent.putExtra("poiType", poi.poiType);

            activity.startActivity(intent);

            StatService.onEvent(activity.context, "10021", "问路卡-卡片-点击");

        } else {
            // Edit mode is switched off first so that the button label and the adapter agree again
            // before the add screen opens.
            if (activity.editMode) {
                activity.editMode = !activity.editMode;
                activity.editButton.setText(activity.getResources().getString(R.string.edit));
                activity.wayAdapter.setEditMode(activity.editMode);
            }
            // the last item is the "add card" entry
            Intent intent = new Intent(activity.context, AddCardActivity.class);
            // Request code 100 lets the activity match the result that AddCardItemClickListener
            // sends back with code 99.
            activity.startActivityForResult(intent, 100);

            StatService.onEvent(activity.context, "10020", "问路卡-添加-点击");
        }
    }

}
