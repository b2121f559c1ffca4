/*
 * Receives the result of the Alibc trade SDK initialization and only logs it: a success line, or
 * the failure message followed by its code.
 */
package app.callback;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.lanrotro.dzyp.application.MyApplication;
import app.picture.AppUtils;

public class TradeInitCallback implements AlibcTradeInitCallback {

    public final MyApplication application;

    public TradeInitCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onFailure(int code, String s) {
        AppUtils.logMessage("初始化失败:"+s+"code = "+code);
    }

    @Override
    public void onSuccess() {
        AppUtils.logMessage("初始化成功");
    }

}
