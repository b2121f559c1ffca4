/*
 * Acts as the listener for a two-button dialog about a push message: confirming passes the stored
 * message text and the receiver's activity to MainActivity.handlePushMessage, while cancelling
 * does nothing, so the message is simply dropped.
 */
package app.ui.handler;

import app.dialog.TwoButtonListener;

import com.lanrotro.dzyp.activity.main.MainActivity;

public class MessageCallbackImpl implements TwoButtonListener {
    /**
     * 消息接收者
     */
    public final MainActivity.MessageReceiver receiver;

    /**
     * 消息内容
     */
    public final String message;

    /**
     * 构造函数
     *
     * @param receiver 消息接收者
     * @param message  消息内容
     */
    public MessageCallbackImpl(MainActivity.MessageReceiver receiver, String message) {
        this.receiver = receiver;
        this.message = message;
    }

    @Override
    public void onConfirm() {
        MainActivity.handlePushMessage(receiver.activity, message);
    }

    @Override
    public void onCancel() {}
}
