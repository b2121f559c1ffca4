/*
 * Confirms and pays for an order of one product. loadData reads the product, the order sn, the
 * fee, the expiry, the server timestamp and the parallel skus and nums lists from the intent. It
 * turns them into cart items, fills the header, starts the expiry countdown and asks for the pay
 * channels. The delivery address arrives as an ItemHolder event, and each one updates the address
 * block and requests the shipping fee for it. pay needs an address: the balance channel opens
 * PaymentActivity, and the other channels post a prepay request handled by
 * OrderPayResponseHandler.
 */
package com.lanrotro.dzyp.activity.albb;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.CartEditAdapter;
import app.model.AddressInfo;
import app.model.Product;
import app.model.SkuCartItem;
import app.model.SkuInfo;
import app.picture.AppUtils;
import app.picture.GlideUtils;
import app.request.RequestParamsBuilder;
import app.teltator.handler.OrderAddressResponseHandler;
import app.teltator.handler.OrderCountdownTimer;
import app.teltator.handler.OrderFeeResponseHandler;
import app.teltator.handler.OrderPayMethodsResponseHandler;
import app.teltator.handler.OrderPayResponseHandler;
import app.teltator.handler.OrderPayResultHandler;
import app.teltator.handler.OrderQuantityClickListener;
import app.teltator.handler.OrderQuantityEditorListener;

import com.loopj.android.http.AsyncHttpClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.address.AddressSelectActivity;
import com.lanrotro.dzyp.base.BaseActivity;

import model.ItemHolder;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation: the chosen SKUs and amounts, the delivery address, the shipping fee, the
 * countdown to the order's expiry and the pay channel (0 Alipay, 1 WeChat, 2 balance with the pay
 * password on PaymentActivity). startMode 0 came from the SKU screen, 1 from the wait-pay orders.
 */
public class OrderActivity extends BaseActivity {
    public ListView lvSku;
    public TextView tvName;
    public TextView tvMobile;
    public TextView tvDefault;
    public TextView tvAddress;
    public ImageView ivThumb;
    public TextView tvTitle;
    public TextView tvPrice;
    public TextView tvCountdown;
    public LinearLayout layoutAlipay;
    public ImageView ivAlipaySelect;
    public LinearLayout layoutWxpay;
    public ImageView ivWxpaySelect;
    public LinearLayout layoutBalance;
    public TextView tvBalance;
    public ImageView ivBalanceSelect;
    public TextView tvTotalNum;
    public TextView tvFee;
    public TextView tvTotalPrice;
    public Product productInfo;
    public AddressInfo addressInfo;
    /**
     * The cart items built in loadData, one per matched sku id, in skus order; the adapter,
     * getNums and updateTotal all walk this same list.
     */
    public List<SkuCartItem> skuItems;
    public CartEditAdapter skuAdapter;
    /**
     * The order number taken from the intent and sent with pay.
     */
    public String sn = "";
    /**
     * The shipping fee as text; an empty string makes updateTotal add nothing. loadData overwrites
     * it with the fee extra, so that extra must be present for the length check in updateTotal.
     */
    public String fee = "";
    public String expiredAt = "";
    /**
     * Server time as a number string in the same unit that AppUtils.dateToMillis returns; loadData
     * subtracts it from the expiry to get the time left.
     */
    public String timestamp = "";
    public int startMode = 0;
    /**
     * Holds 0, 1 or 2 as in the class comment; selectChannel changes it together with the icons.
     */
    public int payChannel = 0;
    public IWXAPI wxApi;
    public Handler payHandler = new OrderPayResultHandler(this);
    public OrderCountdownTimer countdownTimer;
    /**
     * Both listeners are made once and handed to the adapter, so every row shares them.
     */
    public View.OnClickListener itemClickListener = new OrderQuantityClickListener(this);
    public TextView.OnEditorActionListener editorActionListener = new OrderQuantityEditorListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // The WeChat API is created with signature checking on and is registered with the app id
        // right after creation.
        this.wxApi = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID", true);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void loadData() {
        this.productInfo = (Product) getIntent().getSerializableExtra("productInfo");
        this.sn = getIntent().getStringExtra("sn");
        this.fee = getIntent().getStringExtra("fee");
        this.expiredAt = getIntent().getStringExtra("expired_at");
        this.timestamp = getIntent().getStringExtra("timestamp");
        this.startMode = getIntent().getIntExtra("startMode", 0);
        // skus 与 nums 是一一对应的逗号列表
        String[] skuIds = getIntent().getStringExtra("skus").split(",");
        String[] nums = getIntent().getStringExtra("nums").split(",");
        this.skuItems = new ArrayList<SkuCartItem>();
        // For each requested id, the product's sku list is scanned, and ids with no match are
        // skipped, so skuItems can be shorter than skus. For example, skus "a,b" and nums "2,1"
        // with both found give a with quantity 2, then b with 1.
        for (int i = 0; i < skuIds.length; i++) {
            for (SkuInfo skuInfo : this.productInfo.getSku()) {
                if (skuInfo.getSkuId().equals(skuIds[i])) {
                    SkuCartItem item = new SkuCartItem();
                    item.setSku(skuInfo);
                    // nums is indexed like skus, so it needs at least as many entries; a
                    // non-numeric entry makes parseInt throw NumberFormatException.
                    item.setQuantity(Integer.parseInt(nums[i]));
                    this.skuItems.add(item);
                }
            }
        }
        GlideUtils.loadImageDefault(this.activity, this.productInfo.getImgUrl(), this.ivThumb);
        this.tvTitle.setText(this.productInfo.getTitle());
        // The header shows the unit platform price; the total below comes from updateTotal.
        this.tvPrice.setText("¥ " + this.productInfo.getPlatformPrice());
        this.tvBalance.setText("余额 ¥" + this.application.getUserInfo().getBalance());
        // 距订单过期的倒计时
        long remain = Long.parseLong(AppUtils.dateToMillis(this.expiredAt)) - Long.parseLong(this.timestamp);
        // For example, an expiry that maps to 1,000,090,000 and a timestamp of 1,000,000,000 leave
        // 90,000, and the timer is built with 90,000 and 1000. Zero or less shows the ended text
        // and makes no timer, so countdownTimer stays null.
        if (remain > 0) {
            this.countdownTimer = new OrderCountdownTimer(this, remain, 1000);
            this.countdownTimer.start();
        } else {
            this.tvCountdown.setText("已结束");
        }
        // The list and the totals are filled before the pay-channel request is sent.
        refreshAdapter();
        updateTotal();
        loadPayMethods();
    }

    /**
     * An EventBus subscriber that runs on the main thread, so it can set views directly;
     * usesEventBus returns true for this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddressSelectEvent(ItemHolder event) {
        // 选择了新的收货地址
        this.addressInfo = event.getItem();
        // Any isDefault value other than "0" shows the default tag.
        if (this.addressInfo.getIsDefault().equals("0")) {
            this.tvDefault.setVisibility(View.GONE);
        } else {
            this.tvDefault.setVisibility(View.VISIBLE);
        }
        this.tvName.setText(this.addressInfo.getName());
        this.tvName.setVisibility(View.VISIBLE);
        this.tvMobile.setText(this.addressInfo.getMobile());
        this.tvMobile.setVisibility(View.VISIBLE);
        // The address parts are joined with no separator between them.
        this.tvAddress.setText(this.addressInfo.getProvince() + this.addressInfo.getCity() + this.addressInfo.getArea() + this.addressInfo.getStreet() + this.addressInfo.getLocation());
        // Every new address triggers a fresh fee request, because the fee request carries
        // address_id.
        loadShippingFee();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.ll_address:
                startActivity(new Intent(this.activity, AddressSelectActivity.class));
                return;
            case R.id.ll_alipay:
                selectChannel(0);
                return;
            case R.id.ll_balance:
                selectChannel(2);
                return;
            case R.id.ll_wxpay:
                selectChannel(1);
                return;
            case R.id.tv_pay:
                pay();
                return;
            default:
                return;
        }
    }

    /**
     * For example, selectChannel(2) sets payChannel to 2 and marks only the balance icon as
     * selected, clearing the other two.
     */
    public final void selectChannel(int channel) {
        this.payChannel = channel;
        this.ivAlipaySelect.setSelected(channel == 0);
        this.ivWxpaySelect.setSelected(channel == 1);
        this.ivBalanceSelect.setSelected(channel == 2);
    }

    /**
     * 余额支付到支付密码页，支付宝和微信向接口预下单
     */
    public final void pay() {
        // Without an address nothing is sent, and the toast asks the user to pick one.
        if (this.addressInfo == null) {
            showToast("请选择收货地址");
            return;
        }
        // The balance channel makes no request here; the product, address, sn, quantities and
        // startMode go to PaymentActivity instead.
        if (this.payChannel == 2) {
            Intent intent = new Intent(this.activity, PaymentActivity.class);
            intent.putExtra("productInfo", this.productInfo);
            intent.putExtra("addressInfo", this.addressInfo);
            intent.putExtra("", this.sn);
            intent.putExtra("num", getNums());
            intent.putExtra("startMode", this.startMode);
            startActivity(intent);
            return;
        }
        // Alipay and WeChat go through the prepay POST, and the channel number is sent as text.
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.put(this.sn, "", 0);
        requestParams.put(getNums(), "num", 0);
        requestParams.put(this.addressInfo.getId(), "address_id", 0);
        requestParams.put(this.productInfo.getProductId(), "product_id", 0);
        requestParams.put(this.payChannel + "", "channel", 10000);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        if (this.application.getAppData().getToken() != null && this.application.getAppData().getToken().length() > 0)
            asyncHttpClient.addHeader("Authorization", this.application.getAppData().getToken());
        asyncHttpClient.post("https://api.mall.example/v3/order/prepay", requestParams.build(), new OrderPayResponseHandler(this));
    }

    /**
     * 各规格的数量，逗号分隔
     */
    public final String getNums() {
        // Joins the quantities in skuItems order with commas: quantities 2 and 1 give "2,1", and
        // an empty list gives an empty string.
        ArrayList<String> nums = new ArrayList<String>();
        for (SkuCartItem item : this.skuItems) {
            nums.add(item.getQuantity() + "");
        }
        return StringUtils.join(nums, ",");
    }

    public void loadPayMethods() {
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // Only the current timestamp is sent; the token header is added only when the app data
        // holds a non-empty token.
        requestParams.put(AppUtils.getTimestamp(), "timestamp", 10000);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        if (this.application.getAppData().getToken() != null && this.application.getAppData().getToken().length() > 0)
            asyncHttpClient.addHeader("Authorization", this.application.getAppData().getToken());
        asyncHttpClient.get("https://api.mall.example/v3/common/paychannel", requestParams.build(), new OrderPayMethodsResponseHandler(this));
    }

    /**
     * Asks for page 1 with a page size of 1, ordered by is_default descending;
     * OrderAddressResponseHandler receives the result.
     */
    public void loadAddresses() {
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.put("is_default", "order", 0);
        requestParams.put("desc", "sort", 0);
        requestParams.put("1", "page", 0);
        requestParams.put("1", "page_size", 10000);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        if (this.application.getAppData().getToken() != null && this.application.getAppData().getToken().length() > 0)
            asyncHttpClient.addHeader("Authorization", this.application.getAppData().getToken());
        asyncHttpClient.get("https://api.mall.example/v3/address/list", requestParams.build(), new OrderAddressResponseHandler(this));
    }

    /**
     * Needs addressInfo to be set, since its id is read; here it runs only from
     * AddressSelectEvent, after the address is stored.
     */
    public void loadShippingFee() {
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.put(this.productInfo.getProductId(), "product_id", 0);
        requestParams.put(getNums(), "num", 0);
        requestParams.put(this.addressInfo.getId(), "address_id", 10000);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        if (this.application.getAppData().getToken() != null && this.application.getAppData().getToken().length() > 0)
            asyncHttpClient.addHeader("Authorization", this.application.getAppData().getToken());
        asyncHttpClient.get("https://api.mall.example/v3/order/fee", requestParams.build(), new OrderFeeResponseHandler(this));
    }

    /**
     * Builds the adapter on the first call and only notifies it after that, so later changes to
     * skuItems show up.
     */
    public final void refreshAdapter() {
        if (this.skuAdapter == null) {
            this.skuAdapter = new CartEditAdapter(this.activity, this.skuItems, this.itemClickListener, this.editorActionListener);
            this.lvSku.setAdapter(this.skuAdapter);
        } else {
            this.skuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 合计件数与金额，金额含运费
     */
    public final void updateTotal() {
        // For example, items of 2 at 10.5 and 1 at 3 with fee "6" give num 3 and total 21 + 3 + 6
        // = 30, shown as "¥30.00". The sum is a float, so cents can drift before formatting.
        int num = 0;
        float total = 0.0F;
        for (SkuCartItem item : this.skuItems) {
            num += item.getQuantity();
            total += item.getQuantity() * item.getSku().getPlatformPrice();
        }
        if (this.fee.length() > 0) {
            total += Float.parseFloat(this.fee);
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The fee label shows the raw string, so an empty fee shows only the currency sign.
        this.tvFee.setText("¥" + this.fee);
        this.tvTotalNum.setText(num + "");
        this.tvTotalPrice.setText("¥" + decimalFormat.format(total));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdownTimer stays null when no time was left at load, which is why it is checked
        // before cancel is called.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
    }

    /**
     * This accessor and the six below it all return the same activity field.
     */
    public static Activity getActivity(OrderActivity owner) {
        return owner.activity;
    }

    public static Activity getAddressContext(OrderActivity owner) {
        return owner.activity;
    }

    public static Activity getFinishContext(OrderActivity owner) {
        return owner.activity;
    }

    public static Activity getIntentContext(OrderActivity owner) {
        return owner.activity;
    }

    public static Activity getListContext(OrderActivity owner) {
        return owner.activity;
    }

    public static Activity getPayContext(OrderActivity owner) {
        return owner.activity;
    }

    public static Activity getPaymentContext(OrderActivity owner) {
        return owner.activity;
    }

    public static AddressInfo getAddress(OrderActivity owner) {
        return owner.addressInfo;
    }

    /**
     * Sets the address without touching the views; in this class only AddressSelectEvent updates
     * the address block and requests the fee.
     */
    public static AddressInfo setAddress(OrderActivity owner, AddressInfo addressInfo) {
        owner.addressInfo = addressInfo;
        return addressInfo;
    }

    public static Handler getHandler(OrderActivity owner) {
        return owner.payHandler;
    }

    public static List<SkuCartItem> getItems(OrderActivity owner) {
        return owner.skuItems;
    }

    public static int getPayChannel(OrderActivity owner) {
        return owner.payChannel;
    }

    public static int getStartMode(OrderActivity owner) {
        return owner.startMode;
    }

    public static IWXAPI getWxApi(OrderActivity owner) {
        return owner.wxApi;
    }

    /**
     * Only stores the fee; the labels change once updateTotal runs, for example through
     * triggerTotalRefresh.
     */
    public static String setFee(OrderActivity owner, String fee) {
        owner.fee = fee;
        return fee;
    }

    public static void triggerSkuRefresh(OrderActivity owner) {
        owner.refreshAdapter();
    }

    public static void triggerTotalRefresh(OrderActivity owner) {
        owner.updateTotal();
    }
}
