/*
 * Handles the reply to the shipping address request on the order screen. On errno 0 the addresses
 * in result.data become AddressInfo objects. The first one is stored as the activity's address and
 * fills the name, mobile, address and default-tag views, and loadShippingFee is then called. With
 * no addresses, the address text prompts the user to choose one. A failure with errno 401 opens
 * LoginActivity; other failures show a toast.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import app.model.AddressInfo;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderAddressResponseHandler extends JsonResponseHandler {
    public final OrderActivity activity;

    public OrderAddressResponseHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject json) {
        super.onFailure(statusCode, headers, throwable, json);
        // 失败，打印错误日志
        activity.logJson(json);
        // 隐藏进度条
        activity.dismissLoading();
        // 状态码为401，跳转到登录，否则弹提示
        if (json != null && json.optInt("errno") == 401) {
            // 如果未登录，跳转到登录
            activity.startActivity(new Intent(OrderActivity.getListContext(activity), LoginActivity.class));
        } else {
            // 否则弹出提示
            String err = json != null ? json.optString("errmsg") : (throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "");
            // The message falls back from errmsg to the throwable's message and then to an empty
            // string, so showToast gets no null from this path.
            activity.showToast(err);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        super.onSuccess(statusCode, headers, json);
        activity.logJson(json);
        // 隐藏进度条
        activity.dismissLoading();
        // Only errno 0 counts as success. Other values toast the msg field, while the failure path
        // reads errmsg.
        if (json.optInt("errno") == 0) {
            // An exception part way through is printed and dropped, which can leave some address
            // views filled and others not.
            try {
                // 成功 且没有错误
                JSONObject result = json.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray addresses = result.optJSONArray("data");
                    if (addresses instanceof JSONArray) {
                        List<AddressInfo> addressInfos = new ArrayList<>();
                        for (int i = 0; i < addresses.length(); i++) {
                            // 逐一解析地址
                            JSONObject address = addresses.optJSONObject(i);
                            if (address instanceof JSONObject) {
                                // Every object entry is parsed, but only the first in server order
                                // is used below, so the server's ordering decides which address is
                                // preselected.
                                AddressInfo addressInfo = new AddressInfo(address);
                                addressInfos.add(addressInfo);
                            }
                        }
                        // 有地址时，使用第一个
                        if (addressInfos.size() > 0) {
                            // 默认地址
                            OrderActivity.setAddress(activity, addressInfos.get(0));
                            // 是否显示默认
                            if (OrderActivity.getAddress(activity).getIsDefault().equals("0")) {
                                // The default tag is hidden only when isDefault is exactly the
                                // string 0. Any other value, such as 1, shows it.
                                activity.tvDefault.setVisibility(View.GONE);
                            } else {
                                activity.tvDefault.setVisibility(View.VISIBLE);
                            }
                            // 显示姓名
                            activity.tvName.setText(OrderActivity.getAddress(activity).getName());
                            activity.tvName.setVisibility(View.VISIBLE);
                            // 显示电话
                            activity.tvMobile.setText(OrderActivity.getAddress(activity).getMobile());
                            activity.tvMobile.setVisibility(View.VISIBLE);
                            // 显示地址
                            String addressText = OrderActivity.getAddress(activity).getProvince() + OrderActivity.getAddress(activity).getCity() +
                                    OrderActivity.getAddress(activity).getArea() + OrderActivity.getAddress(activity).getStreet() + OrderActivity.getAddress(activity).getLocation();
                            // The address line joins province, city, area, street and location
                            // with no separators; for example, parts A, B, C, D and E display as
                            // ABCDE. The shipping fee is requested only after an address has been
                            // stored.
                            activity.tvAddress.setText(addressText);
                            // 加载运费
                            activity.loadShippingFee();
                        } else {
                            // With an empty list no fee request is made and the stored address is
                            // not changed.
                            activity.tvAddress.setText("请选择收货地址");
                        }

                    }
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        } else {
            String msg = json.optString("msg");
            activity.showToast(msg);
        }
    }
}
