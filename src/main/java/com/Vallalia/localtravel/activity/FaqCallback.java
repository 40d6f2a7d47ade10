/*
 * Handles the FAQ load for the current destination. On success it appends the FAQs, ends the
 * pull-to-refresh and stores them with their version. On failure it ends the refresh and shows a
 * network message if the list is still empty.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.Faq;
import com.Vallalia.localtravel.protobean.FaqResponse;

import java.util.List;

class FaqCallback implements ResponseCallback<FaqResponse> {
	final FAQActivity activity;

	FaqCallback(FAQActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errCode) {
		activity.faqList.onRefreshComplete();
		// Error code 0 is shown as a "load finished" toast rather than as an error.
		if (errCode == 0) {
			CommonUtils.showToast(activity.context, R.string.load_finish);
		}
		if (activity.faqAdapter.getCount() < 1) {
            activity.noDataLayout.setVisibility(View.VISIBLE);
            TextView noData = (TextView) activity.findViewById(R.id.no_data);
            noData.setText(activity.getString(R.string.net_bad));
		}
	}

	@Override
	public void onSuccess(FaqResponse response) {
		List<Faq> faqs = response.faqs;
		activity.faqVersion = response.version;
		activity.faqAdapter.addFaqs(faqs);
		activity.faqList.onRefreshComplete();
		
		/* save faqs into database */
        DatabaseManager dbManager = DatabaseManager.getInstance(activity.context);
        // The version is saved under "faq_" plus the destination code, and only when the FAQs
        // themselves were saved, so a recorded version has its data stored with it.
        if (dbManager.saveFaqs(faqs, response.version, activity.destCode)) {
            activity.dbManager.saveDataVersion("faq_" + activity.destCode, activity.faqVersion);
        }
		
	}

}
