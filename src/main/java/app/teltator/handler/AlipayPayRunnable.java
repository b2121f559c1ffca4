/*
 * Runs the Alipay payment away from the main thread. It hands the reply's pay_url string to
 * PayTask.payV2, which blocks until the payment flow ends. It then posts the returned result map
 * as a Message with what = 1 to the activity's handler, and OrderPayResultHandler reads that map
 * for what = 1.
 */
package app.teltator.handler;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lanrotro.dzyp.activity.albb.OrderActivity;

import java.util.Map;

import org.json.JSONObject;

public class AlipayPayRunnable implements Runnable {

    public final OrderPayResponseHandler responseHandler;
    public final JSONObject payData;

    public AlipayPayRunnable(OrderPayResponseHandler responseHandler, JSONObject payData) {
        this.responseHandler = responseHandler;
        this.payData = payData;
    }

    @Override
    public void run() {
        String orderInfo = payData.optString("pay_url");
        PayTask alipay = new PayTask(OrderActivity.getPaymentContext(responseHandler.activity));
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // The result must go back through the handler because this runs on the worker thread
        // started by OrderPayResponseHandler, where views must not be touched.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        OrderActivity.getHandler(responseHandler.activity).sendMessage(msg);
    }

}
