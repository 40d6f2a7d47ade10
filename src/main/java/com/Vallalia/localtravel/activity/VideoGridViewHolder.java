/*
 * Holds a grid cell's thumbnail and status label; removeDownload and startDownload write status
 * text straight into this label.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageView;
import android.widget.TextView;

class VideoGridViewHolder{
    final VideoGridAdapter adapter;
    ImageView thumb;
    TextView status;

    VideoGridViewHolder(VideoGridAdapter adapter){
        this.adapter = adapter;
    }
}
