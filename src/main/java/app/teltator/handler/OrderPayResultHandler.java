/*
 * Receives the Alipay result that AlipayPayRunnable posts and acts on it on the handler's thread.
 * A message with what 1 carries the SDK's result map. A resultStatus of 9000 shows a success toast
 * and opens AlbbInfoActivity or AlbbOrderWaitPayActivity according to the activity's start mode.
 * Any other status shows the result's memo.
 */
package app.teltator.handler;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;

import app.pay.AlipayResult;

import java.util.Map;

public class OrderPayResultHandler extends Handler {
    public final OrderActivity activity;

    public OrderPayResultHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value fall through the switch and are ignored.
        switch (msg.what) {
            case 1:
                AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                alipayResult.getResult();
                String resultStatus = alipayResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    activity.showToast("支付成功");
                    // Start mode 0 goes to AlbbInfoActivity and any other value to
                    // AlbbOrderWaitPayActivity. CLEAR_TOP with SINGLE_TOP reuses an instance of
                    // the target already on the back stack and closes the activities above it.
                    if (OrderActivity.getStartMode(activity) == 0) {
                        Intent intent = new Intent(OrderActivity.getFinishContext(activity), AlbbInfoActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(OrderActivity.getIntentContext(activity), AlbbOrderWaitPayActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                    }
                } else {
                    activity.showToast(alipayResult.getMemo());
                }
                break;
        }
    }
}
