/*
 * Thin wrapper over the process-local broadcast manager: callers register and unregister receivers
 * and send push intents through it instead of touching the manager directly.
 */
package app.client.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 本地广播管理：推送消息只在本进程内收发。The receivers are held by the app's one
 * LocalBroadcastManager, so every instance sees the same registrations.
 */
public class ReceiverManager {

    public final LocalBroadcastManager manager;

    private ReceiverManager(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /**
     * Each call builds a new wrapper, and only the inner manager is shared, so two results are
     * never the same object.
     */
    public static ReceiverManager getInstance(Context context) {
        return new ReceiverManager(LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    /**
     * 发送推送消息广播，交给已注册的接收者（在主线程上收到）
     */
    public boolean sendBroadcast(Intent intent) {
        // Returns true when at least one registered receiver's filter matched the intent; false
        // means no receiver will get it.
        return manager.sendBroadcast(intent);
    }
}
