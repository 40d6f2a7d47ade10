/*
 * Shows one image: onCreate reads the "image_url" extra, finds the image and progress views in the
 * browser layout, and passes the parsed URI to the AsyncImageView as a Resource to display.
 */
package com.Vallalia.localman.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.Vallalia.localman.R;
import com.sea_monster.core.resource.model.Resource;
import com.sea_monster.widget.AsyncImageView;

public class ImageBrowersingActivity extends LocalmanIMBaseActivity {

    String imageUrl;

    AsyncImageView imageView;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.localman_image_browser);
        this.imageUrl = getIntent().getStringExtra("image_url");
        this.imageView = (AsyncImageView) findViewById(android.R.id.icon);
        this.progressBar = (ProgressBar) findViewById(android.R.id.progress);
        this.imageView.setResource(new Resource(Uri.parse(this.imageUrl)));
    }
}
