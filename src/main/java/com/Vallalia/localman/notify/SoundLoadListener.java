/*
 * Plays the loaded sound once at normal speed when its load completes, scaled by the current music
 * volume.
 */
package com.Vallalia.localman.notify;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.Vallalia.utils.LogUtils;
import com.Vallalia.utils.LvtuApplication;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

	final int soundId;

	SoundLoadListener(int soundId) {
		this.soundId = soundId;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		AudioManager audioManager = (AudioManager) LvtuApplication.getContext()
				.getSystemService(Context.AUDIO_SERVICE);
		// 获取当前音量
		float volumnCurrent = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		// 返回当前AudioManager对象的最大音量值
		float audioMaxVolumn = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// The ratio is the current music volume over its maximum, so 7 of 15 gives about 0.47 for
		// both channels.
		float volumnRatio = volumnCurrent / audioMaxVolumn;
		// Plays the id captured at load time rather than sampleId and ignores status; the returned
		// stream id is only logged.
		int result = soundPool.play(soundId, volumnRatio, // 设置左声道音量
				volumnRatio, // 设置右声道音量
				1, // 设置优先级
				0, // 设置循环次数，0为不循环，-1为永远循环
				1.0f // 设置回放速度，该值在0.5-2.0之间，1为正常速度
				);
		LogUtils.info("result", String.valueOf(result));
	}
}
