/*
 * Asks for confirmation before an exchange. The tapped view's tag gives the position of its item
 * in BeanMallActivity's item list, a two-button dialog names the item, and a
 * BeanExchangeConfirmCallback hands the item to exchangeItem if the user confirms.
 */
package app.bean.handler;

import android.view.View;

import app.dialog.TwoButtonDialog;
import app.model.ExchangeItem;

import com.lanrotro.dzyp.activity.bean.BeanMallActivity;

/**
 * 兑换点击监听器
 */
public class BeanMallExchangeClickListener implements View.OnClickListener {
    public final BeanMallActivity mallActivity;

    public BeanMallExchangeClickListener(BeanMallActivity activity) {
        mallActivity = activity;
    }

    @Override
    public void onClick(View view) {
        ExchangeItem bean = BeanMallActivity.getItems(this.mallActivity).get((Integer) view.getTag());

        TwoButtonDialog dialog = new TwoButtonDialog();
        dialog.show(
                BeanMallActivity.getHostActivity(this.mallActivity), "提示", "确认兑换" + bean.getName(), "取消", "确认");
        dialog.setListener(new BeanExchangeConfirmCallback(this, bean));
    }
}
