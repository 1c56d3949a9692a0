/*
 * Holds one shared manager that puts a service into the foreground with an ongoing notification.
 * Between registerReceiver and unRegisterReceiver it also logs screen on and off broadcasts. The
 * context passed to registerReceiver is kept so the same receiver can later be unregistered from
 * it.
 */
package com.nortalix.lib_base.util.keeplive;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.nortalix.lib_base.util.LogUtil;

/**
 * Keeps KeepLiveService in the foreground and listens to screen on/off while it runs.
 */
public class KeepLiveManager {

    private static final String CHANNEL_ID = "keep_live";
    private static final int NOTIFICATION_ID = 1001;
    private static final KeepLiveManager INSTANCE = new KeepLiveManager();

    private Context mContext;
    /**
     * Only logs each screen broadcast through LogUtil, so the broadcast also lands in the log
     * file.
     */
    private final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i("KeepLive screen: " + intent.getAction());
        }
    };

    private KeepLiveManager() {
    }

    public static KeepLiveManager getInstance() {
        return INSTANCE;
    }

    /** Registers the screen receiver on context (the running service). */
    public void registerReceiver(Context context) {
        mContext = context;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(mScreenReceiver, filter);
    }

    public void unRegisterReceiver() {
        if (mContext != null) {
            // Nulling the context makes a second call do nothing instead of unregistering twice.
            mContext.unregisterReceiver(mScreenReceiver);
            mContext = null;
        }
    }

    /** Puts the service in the foreground with an ongoing notification (intent may be null). */
    public void setServiceForeground(Service service, Intent intent) {
        CharSequence appName = service.getApplicationInfo().loadLabel(service.getPackageManager());
        // Channels exist from Android O on and are required there; creating the channel again with
        // the same id does not add a second one. IMPORTANCE_LOW shows the notification without
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW));
        }
        // The fixed NOTIFICATION_ID means each call replaces the same notification.
        service.startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle(appName)
                .setOngoing(true)
                .build());
    }
}
