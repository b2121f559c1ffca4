/*
 * Login callback for TbkInfoActivity whose success and failure methods are both empty. A login
 * started with it ignores the outcome.
 */
package app.tbk.callback;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

public class TbkInfoLoginCallback implements AlibcLoginCallback {

    public final TbkInfoActivity activity;

    public TbkInfoLoginCallback(TbkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {

    }

    @Override
    public void onFailure(int i, String s) {

    }
}
