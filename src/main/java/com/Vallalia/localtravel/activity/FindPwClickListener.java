/*
 * Starts password recovery for the entered contact when the button is tapped.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

class FindPwClickListener implements View.OnClickListener {
    final FindPwActivity activity;

    FindPwClickListener(FindPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitContact();
    }

}
