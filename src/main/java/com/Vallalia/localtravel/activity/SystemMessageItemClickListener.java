/*
 * When a message is tapped, an unread one is marked read in the local database and in memory, and
 * the list is redrawn. If the description is non-empty, ADActivity opens with the description as
 * adUrl.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.Vallalia.localtravel.model.Product;

class SystemMessageItemClickListener implements AdapterView.OnItemClickListener {

	SystemMessageItemClickListener(SystemMessageActivity activity) {
		this.activity = activity;
	}
	
	final SystemMessageActivity activity;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Product msg = (Product) activity.messageAdapter.getItem(position);
		// Setting version to 1 in memory hides the unread icon without reloading from the
		// database.
		if (msg.getVersion() == 0) {
			activity.localDb.markMessageRead(msg.id);
			msg.setVersion(1);
			activity.messageAdapter.notifyDataSetChanged();
		}

		if (!TextUtils.isEmpty(msg.getDescription())) {
			Intent intent = new Intent(activity.context, ADActivity.class);
			intent.putExtra("adUrl", msg.getDescription());
			activity.startActivity(intent);
		}
	}

}
