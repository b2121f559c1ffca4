/*
 * Receives the result of the two-button confirmation dialog for one exchange item. Confirming
 * passes the item to the mall activity's exchangeItem, and cancelling does nothing.
 */
package app.bean.handler;

import app.dialog.TwoButtonListener;
import app.model.ExchangeItem;

/**
 * 兑换确认弹窗句柄
 */
public class BeanExchangeConfirmCallback implements TwoButtonListener {
    public final BeanMallExchangeClickListener parent;
    public final ExchangeItem bean;

    public BeanExchangeConfirmCallback(
            BeanMallExchangeClickListener _parent, ExchangeItem _bean) {
        parent = _parent;
        bean = _bean;
    }


    @Override
    public void onConfirm() {
        parent.mallActivity.exchangeItem(bean);
    }

    @Override
    public void onCancel() {

    }
}
