/*
 * Backs a list of AlbbOrderUnderwayInfo rows showing creation time, order number, title, price,
 * image and a live countdown to each order's expiry, with no click handling. Remaining time is the
 * expiry timestamp minus the value serverClock derives from the serverTime given at construction.
 * Each holder owns at most one running CountDownTimer: getView cancels the previous one and starts
 * a RefundCountdownTicker for the new remaining time. Each inflated row also gets an attach-state
 * listener that reads the holder's current timer.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.model.AlbbOrderUnderwayInfo;
import app.picture.AppUtils;
import app.picture.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<AlbbOrderUnderwayInfo> items;
    public String serverTime;
    private final ServerClock serverClock = new ServerClock();

    /**
     * A null list becomes an empty one so getCount and getItem need no null checks; a non-null
     * list is stored as given, not copied.
     */
    public OrderListAdapter(Context context,List<AlbbOrderUnderwayInfo> items,String serverTime) {
        if (items == null)
            items = new ArrayList<>();
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.serverTime=serverTime;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AlbbOrderUnderwayInfo getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_order_list_item, null);
            holder = new OrderHolder();
            holder.image = convertView.findViewById(R.id.item_image);
            holder.createdAt = convertView.findViewById(R.id.item_time);
            holder.countdown = convertView.findViewById(R.id.item_countdown);
            holder.sn = convertView.findViewById(R.id.item_sn);
            holder.title = convertView.findViewById(R.id.item_title);
            holder.price = convertView.findViewById(R.id.item_price);
            // The final copy lets the anonymous class capture the holder; it reads rowHolder.timer
            // at call time, so it sees the timer from the latest bind, not the one present at
            // inflation.
            final OrderHolder rowHolder = holder;
            convertView.addOnAttachStateChangeListener(new RowTimerStop() {
                @Override
                CountDownTimer timer() {
                    return rowHolder.timer;
                }
            });
        } else {
            holder = (OrderHolder) convertView.getTag();
        }
        // Setting the tag on both paths keeps the holder reachable when this view is recycled into
        // a later call.
        convertView.setTag(holder);
        AlbbOrderUnderwayInfo orderDetail = getItem(position);
        holder.createdAt.setText(orderDetail.getCreatedAt());
        holder.sn.setText("订单号：" + orderDetail.getSn());
        holder.title.setText(orderDetail.getAlbbProductInfo().getTitle());
        holder.price.setText("¥"+orderDetail.getPrice());
        GlideUtils.loadImageDefault(context,orderDetail.getAlbbProductInfo().getImgUrl(), holder.image);

        // remaining milliseconds until expiry, measured from the server time
        long createdLong= Long.parseLong(AppUtils.dateToTimestamp(orderDetail.getExpiredAt()))-serverClock.now(serverTime);
        // Integer division drops the remainder, so 1,999 ms shows as 1 second; an already expired
        // order gives a negative value here.
        holder.countdown.setText(AppUtils.formatSeconds(createdLong / 1000));
        // Without this cancel, a recycled row would keep the previous order's timer running
        // alongside the new one on the same holder.
        if(holder.timer!=null)
            holder.timer.cancel();
        // Ticks every 1000 ms, so 90,000 ms remaining gives roughly 90 updates; a non-positive
        // duration makes CountDownTimer.start call onFinish at once.
        holder.timer=  new RefundCountdownTicker(this,createdLong, 1000L, holder).start();
        return convertView;
    }

    static class OrderHolder {
        public ImageView image;
        public TextView createdAt;
        public TextView countdown;
        public TextView sn;
        public TextView title;
        public TextView price;
        /**
         * Holds the one timer started for this row, so the next bind can cancel it.
         */
        public CountDownTimer timer;

    }
}
