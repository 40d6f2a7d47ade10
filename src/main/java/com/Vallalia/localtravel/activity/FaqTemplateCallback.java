/*
 * Renders a FAQ answer into its named HTML template once the templates arrive. It shows nothing if
 * the request fails.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.Template;
import com.Vallalia.localtravel.protobean.TemplateResponse;

class FaqTemplateCallback implements ResponseCallback<TemplateResponse> {
    final FAQDetailActivity activity;

	FaqTemplateCallback(FAQDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errCode) {
	}

	@Override
	public void onSuccess(TemplateResponse response) {
        activity.templates = response.templates;
        for(Template template : activity.templates) {
            // The first template with a matching name wins, and every occurrence of the reference
            // text in its source is replaced by the answer. With no match, the web view stays
            // unchanged.
            if(activity.templateName.equals(template.name)) {
                String html = template.src.replace(activity.ref, activity.content);
                activity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                break ;
            }
        }
	}

}
