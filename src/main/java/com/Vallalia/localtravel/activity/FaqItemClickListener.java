/*
 * Opens the detail screen for a tapped FAQ, passing its answer, reference text and template name
 * as extras, and reports an analytics event.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.Vallalia.localtravel.protobean.Faq;
import com.baidu.mobstat.StatService;

class FaqItemClickListener implements AdapterView.OnItemClickListener {
	final FAQActivity activity;

	FaqItemClickListener(FAQActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.context, FAQDetailActivity.class);
        // List positions run one ahead of the adapter's indices, so position 1 opens the first
        // FAQ.
        Faq faq = (Faq) activity.faqAdapter.getItem(position - 1);
        String content = faq.answer;
        String ref = faq.ref;
        String templateName = faq.template;
        intent.putExtra("content", content);
        intent.putExtra("ref", ref);
        intent.putExtra("template", templateName);
        activity.startActivity(intent);
        StatService.onEvent(activity.context, "10033", "\u65c5\u884c\u9526\u56ca-FAQ-\u95ee\u9898\u67e5\u770b-\u70b9\u51fb");
	}

}
