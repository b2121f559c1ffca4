/*
 * Trade callback for TbkInfoActivity that logs outcomes through AlibcLogger under the tag
 * MainActivity. Success is only logged. A failure is logged with its code and message.
 */
package app.tbk.callback;

import android.widget.Toast;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

public class TbkInfoTradeCallback implements AlibcTradeCallback {

    public final TbkInfoActivity activity;

    public TbkInfoTradeCallback(TbkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
        AlibcLogger.i("MainActivity", "request success");
    }

    @Override
    public void onFailure(int i, String msg) {
        AlibcLogger.e("MainActivity", "code=" + i + ", msg=" + msg);
        // Only code -1 also shows the message to the user, as a short toast on the activity from
        // getInfoActivity.
        if (i == -1) {
            Toast.makeText(TbkInfoActivity.getInfoActivity(activity), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
