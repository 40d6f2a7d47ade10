/*
 * Plays the message sound and vibrates, each only when its app setting is on; both settings
 * default to on.
 */
package com.Vallalia.localman.notify;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.Vallalia.localman.MessageStringRes;
import com.Vallalia.utils.LogUtils;
import com.Vallalia.utils.LvtuApplication;

public class AlertHelper {

    private static SoundPool soundPool;

    public static void playMessageSound() {
        if (LvtuApplication.getInstance().getSettings().getBoolean("sound", true)) {
            if (soundPool != null) {
                // Only one pool is kept: the previous pool is released and a fresh one is built
                // for each sound.
                soundPool.release();
            }
            soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
            int loadid = soundPool.load(LvtuApplication.getContext(), MessageStringRes.msg, 1);
            LogUtils.info("loadid", String.valueOf(loadid));
            // Playback waits for the load callback, which plays the id returned by load.
            soundPool.setOnLoadCompleteListener(new SoundLoadListener(loadid));
        }
    }

    public static void vibrate(){
        if (LvtuApplication.getInstance().getSettings().getBoolean("shock", true)) {
            Vibrator vibrator=(Vibrator) LvtuApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern means wait 100 ms, vibrate 10 ms, pause 100 ms, then vibrate 1000 ms,
            // and the -1 plays it once.
            long [] pattern={100,10,100,1000};
            vibrator.vibrate(pattern,-1);
        }
    }
}
