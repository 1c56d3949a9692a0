/*
 * A service that ties the manager's receiver to its own lifetime and asks the manager to make it
 * foreground on every start; START_STICKY requests recreation after the system kills it.
 */
package com.nortalix.lib_base.util.keeplive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class KeepLiveService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KeepLiveManager.getInstance().registerReceiver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeepLiveManager.getInstance().unRegisterReceiver();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KeepLiveManager.getInstance().setServiceForeground(this, intent);
        return START_STICKY;
    }

}
