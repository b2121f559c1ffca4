/*
 * Handles the reply to an order-detail request made from MainActivity and routes it by two fields
 * of result.data. When refund_stats is 0, stats names an ordinary order stage and one of three
 * order screens opens, each with its own model; otherwise stats names an after-sale stage and one
 * of eight refund or return screens opens, each given an OrderInfo. Both callbacks first log the
 * body and close the loading dialog. Failure sends errno 401 to login and shows errmsg otherwise,
 * while a nonzero errno on success shows msg.
 */
package app.ui.handler;

import android.content.Intent;

import app.model.AlbbDeliveryOrder;
import app.model.AlbbOrderWaitConfirmInfo;
import app.model.OrderDetail;
import app.model.OrderInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class RefundOrderStatusHandler extends JsonResponseHandler {
    /**
     * 主 Activity
     */
    public final MainActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主 Activity
     */
    public RefundOrderStatusHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);

        // 调接口返回参数
        activity.logJson(response);

        // 关闭加载对话框
        activity.dismissLoading();

        // 无响应内容
        if (response == null) {
            // With no body there is no errno or message to read, so nothing more is shown.
            return;
        }

        // 401 重新登录
        if (response.optInt("errno") == 401) {
            // The return keeps a 401 from also raising a toast.
            activity.startActivity(new Intent(MainActivity.getActiveActivity(activity), LoginActivity.class));
            return;
        }

        // 提示错误信息
        String message = response.optString("errmsg");
        // A missing errmsg gives empty toast text.
        activity.showToast(message);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        // 调接口返回参数
        activity.logJson(response);

        // 关闭加载对话框
        activity.dismissLoading();

        // A body with no errno reads as 0 and takes this success path.
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                // A missing or non-object result gives null and returns with no screen and no
                // message.
                if (!(result instanceof JSONObject)) {
                    return;
                }
                JSONObject data = result.optJSONObject("data");
                if (!(data instanceof JSONObject)) {
                    // The same applies to data: without an object here neither switch runs.
                    return;
                }

                // 总状态码
                int status = data.optInt("stats");
                // 退款状态码
                int refund = data.optInt("refund_stats");
                // A missing refund_stats also reads as 0, so such an order is routed as an
                // ordinary order. Example: stats 2 with refund_stats 0 opens the wait-confirm
                // screen, while stats 2 with refund_stats 1 opens the return screen.
                if (refund == 0) {
                    // Only stats 1, 2 and 3 open a screen here; 0 or any other value matches no
                    // case and opens nothing.
                    switch (status) {

                        // 待发货
                        case 1:
                            // Each ordinary-stage branch wraps data in its own model type, unlike
                            // the after-sale branches below, which all use OrderInfo.
                            OrderDetail orderDetail = new OrderDetail(data);
                            Intent intent1 = new Intent(MainActivity.getBaseActivity(activity), AlbbOrderWaitDeliverInfoActivity.class);
                            intent1.putExtra("orderInfo", orderDetail);
                            activity.startActivity(intent1);
                            break;

                        // 待收货
                        case 2:
                            AlbbOrderWaitConfirmInfo info1 = new AlbbOrderWaitConfirmInfo(data);
                            Intent intent2 = new Intent(MainActivity.getHostActivity(activity), AlbbOrderWaitConfirmInfoActivity.class);
                            intent2.putExtra("orderInfo", info1);
                            activity.startActivity(intent2);
                            break;

                        // 已发货
                        case 3:
                            AlbbDeliveryOrder info2 = new AlbbDeliveryOrder(data);
                            Intent intent3 = new Intent(MainActivity.getOwnerActivity(activity), AlbbOrderDeliveryInfoActivity.class);
                            intent3.putExtra("orderInfo", info2);
                            activity.startActivity(intent3);
                            break;
                    }
                    // This return keeps an ordinary order from also falling into the after-sale
                    // switch below, whose stats values 1 to 3 overlap with these.
                    return;
                }
                // Any nonzero refund_stats leads here and its value is not read again; only stats
                // picks the screen, so 1 to 8 each open one screen and any other value opens
                // nothing.
                switch (status) {

                    // 申请退款
                    case 1:
                        OrderInfo info3 = new OrderInfo(data);
                        Intent intent4 = new Intent(MainActivity.getContextActivity(activity), RefundInfoActivity.class);
                        // Every branch passes the order under orderInfo, the same key the
                        // ordinary-stage screens receive.
                        intent4.putExtra("orderInfo", info3);
                        activity.startActivity(intent4);
                        break;

                    // 申请退货
                    case 2:
                        OrderInfo info4 = new OrderInfo(data);
                        Intent intent5 = new Intent(MainActivity.getCurrentActivity(activity), ReturnInfoActivity.class);
                        intent5.putExtra("orderInfo", info4);
                        activity.startActivity(intent5);
                        break;

                    // 退款成功
                    case 3:
                        OrderInfo info5 = new OrderInfo(data);
                        Intent intent6 = new Intent(MainActivity.getRootActivity(activity), RefundSuccessInfoActivity.class);
                        intent6.putExtra("orderInfo", info5);
                        activity.startActivity(intent6);
                        break;

                    // 退货成功
                    case 4:
                        OrderInfo info6 = new OrderInfo(data);
                        Intent intent7 = new Intent(MainActivity.getParentActivity(activity), ReturnSuccessInfoActivity.class);
                        intent7.putExtra("orderInfo", info6);
                        activity.startActivity(intent7);
                        break;

                    // 退款失败
                    case 5:
                        OrderInfo info7 = new OrderInfo(data);
                        Intent intent8 = new Intent(MainActivity.getPrimaryActivity(activity), RefundFailInfoActivity.class);
                        intent8.putExtra("orderInfo", info7);
                        activity.startActivity(intent8);
                        break;

                    // 退货失败
                    case 6:
                        OrderInfo info8 = new OrderInfo(data);
                        Intent intent9 = new Intent(MainActivity.getAttachedActivity(activity), ReturnFailInfoActivity.class);
                        intent9.putExtra("orderInfo", info8);
                        activity.startActivity(intent9);
                        break;

                    // 退货待发货
                    case 7:
                        OrderInfo info9 = new OrderInfo(data);
                        Intent intent10 = new Intent(MainActivity.getLinkedActivity(activity), ReturnWaitDeliverInfoActivity.class);
                        intent10.putExtra("orderInfo", info9);
                        activity.startActivity(intent10);
                        break;

                    // 退货已发货
                    case 8:
                        OrderInfo info10 = new OrderInfo(data);
                        Intent intent11 = new Intent(MainActivity.getVisibleActivity(activity), ReturnDeliveryInfoActivity.class);
                        intent11.putExtra("orderInfo", info10);
                        activity.startActivity(intent11);
                        break;
                }
            } catch (Exception e) {
                // Failures while building a model or launching a screen are only printed; no
                // message reaches the user.
                e.printStackTrace();
            }
        } else {
            // 提示错误信息
            String message = response.optString("msg");
            // On this path the error text comes from msg, whereas onFailure reads errmsg.
            activity.showToast(message);
        }
    }
}
