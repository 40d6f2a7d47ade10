/*
 * Stores the fetched templates on TourWayDetailActivity and renders them. On failure it renders
 * with whatever templates the activity already holds.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.TemplateResponse;

/**
 * template返回回调处理类.
 */
class TemplateCallback implements ResponseCallback<TemplateResponse> {

    final TourWayDetailActivity activity;

    TemplateCallback(TourWayDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode) {
        activity.renderTemplate();
    }

    @Override
    public void onSuccess(TemplateResponse response) {
        activity.templates = response.templates;
        // The template version is saved only after the templates save, so a failed write leaves
        // the old version in place.
        if (activity.localDb.saveTemplates(activity.templates)) {
            activity.localDb.saveDataVersion("template", response.version);
        }
        activity.renderTemplate();
    }
}
