/*
 * Shows the installed app's version name, read from the package manager for this app's own
 * package, on the about screen.
 */
package com.Vallalia.localtravel.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.Logger;

public class AboutActivity extends BaseActivity {
    private void showVersion() {
        initActivity();
        TextView versionTitle = (TextView) findViewById(R.id.version_name);
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionTitle.setText(pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("AboutActivity", e.getMessage(), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        showVersion();
    }
}
