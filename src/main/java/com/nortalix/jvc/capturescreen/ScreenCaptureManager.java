/*
 * Keeps one shared MediaProjection and an audio playback capture configuration for screen
 * recording. The overload that takes a result code, an intent and a MediaProjectionManager gets
 * the projection from the manager and builds a configuration limited to media-usage audio. The
 * overload that takes a ready MediaProjection stores it and registers a stop callback, but only
 * once the other overload has stored a manager.
 */
package com.nortalix.jvc.capturescreen;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

public class ScreenCaptureManager {
    private static ScreenCaptureManager ins;
    //初始化录屏管理对象
    public static ScreenCaptureManager getInstance() {
        // Created on the first call and reused after that.
        if (ins == null) {
            ins = new ScreenCaptureManager();
        }
        return ins;
    }

    MediaProjection mediaProjection = null;
    MediaProjectionManager mediaProjectionManager;
    AudioPlaybackCaptureConfiguration audioPlaybackCaptureConfiguration;
    public void stop() {
    }

    public void start(MediaProjection mp) {
        mediaProjection = mp;

        // If no manager has been stored yet, the projection is kept but no callback is registered.
        if(mediaProjectionManager!=null){
            mediaProjection.registerCallback(new MediaProjectionStopCallback(), null);
        }
    }
    public void start(int resultCode, Intent data, MediaProjectionManager manager) {
        mediaProjectionManager = manager;
        mediaProjection = manager.getMediaProjection(resultCode, data);

        AudioPlaybackCaptureConfiguration.Builder audioBuilder = new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
        audioBuilder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);    // 排除通知，游戏，语音通话，语音助手，闹钟等
        audioPlaybackCaptureConfiguration = audioBuilder.build();
    }

    public class MediaProjectionStopCallback extends MediaProjection.Callback{
    }
}
