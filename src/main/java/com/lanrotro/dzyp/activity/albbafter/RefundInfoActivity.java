/*
 * Shows a refund summary without fetching anything. A lay_order tap opens RefundOrderInfoActivity
 * with the same OrderInfo under the "orderInfo" key, and that screen reads it in its own loadData.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.View;

import app.model.OrderInfo;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

public class RefundInfoActivity extends BaseActivity {

    public OrderInfo orderInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_info;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void loadData()
    {
        // There is no null check. A missing extra only fails once RefundOrderInfoActivity calls
        // getSn on the forwarded value.
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
    }

    @Override
    public void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
               finish();
                break;

            case R.id.lay_order:
                Intent intentOrder=new Intent(activity, RefundOrderInfoActivity.class);
                // The key must match the "orderInfo" key that RefundOrderInfoActivity.loadData
                // reads.
                intentOrder.putExtra("orderInfo",orderInfo);
                startActivity(intentOrder);
                break;

        }
    }



}
