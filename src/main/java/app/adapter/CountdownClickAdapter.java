/*
 * Backs a list of OrderSnapshot rows that show creation time, order number, title, price, image,
 * an action button and a live countdown to each order's expiry. Remaining time is the expiry
 * timestamp minus the value serverClock derives from the serverTime given at construction. Each
 * holder owns at most one running CountDownTimer: getView cancels the holder's previous timer and
 * starts a new OrderCountdownTimer2 that writes into that holder's countdown view every second.
 * Each inflated row also gets an attach-state listener that reads the holder's current timer.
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
import app.model.OrderSnapshot;
import app.picture.AppUtils;
import app.picture.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CountdownClickAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<OrderSnapshot> items;
    public View.OnClickListener clickListener;
    public String serverTime;
    private final ServerClock serverClock = new ServerClock();

    public CountdownClickAdapter(Context context,List<OrderSnapshot> items,String serverTime, View.OnClickListener clickListener) {
        if (items == null)
            items = new ArrayList<>();
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
        this.serverTime=serverTime;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OrderSnapshot getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountdownHolder holder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.activity_order_added_update_list_item, null);
            holder = new CountdownHolder();
            holder.image = convertView.findViewById(R.id.item_image);
            holder.createdAt = convertView.findViewById(R.id.item_time);
            holder.countdown = convertView.findViewById(R.id.item_countdown);
            holder.sn = convertView.findViewById(R.id.item_sn);
            holder.title = convertView.findViewById(R.id.item_title);
            holder.price = convertView.findViewById(R.id.item_price);
            holder.actionButton = convertView.findViewById(R.id.order_added_update_list_action_button);
            // The final copy lets the anonymous class capture the holder; it reads rowHolder.timer
            // at call time, so it sees the timer from the latest bind, not the one present at
            // inflation.
            final CountdownHolder rowHolder = holder;
            convertView.addOnAttachStateChangeListener(new RowTimerStop() {
                @Override
                CountDownTimer timer() {
                    return rowHolder.timer;
                }
            });
        }else {
            holder = (CountdownHolder) convertView.getTag();
        }
        // Setting the tag on both paths keeps the holder reachable when this view is recycled into
        // a later call.
        convertView.setTag(holder);
        OrderSnapshot orderAdded = getItem(position);
        holder.createdAt.setText(orderAdded.getCreatedAt());
        holder.sn.setText("订单号：" + orderAdded.getSn());
        holder.title.setText(orderAdded.getAlbbProductInfo().getTitle());
        holder.price.setText("¥" + orderAdded.getPrice());
        GlideUtils.loadImageDefault(context,orderAdded.getAlbbProductInfo().getImgUrl(), holder.image);

        // remaining milliseconds until expiry, measured from the server time
        long createdLong= Long.parseLong(AppUtils.dateToTimestamp(orderAdded.getExpiredAt()))-serverClock.now(serverTime);
        // Integer division drops the remainder, so 1,999 ms shows as 1 second; an already expired
        // order gives a negative value here.
        holder.countdown.setText(AppUtils.formatSeconds(createdLong / 1000));
        // Without this cancel, a recycled row would keep the previous order's timer running, and
        // both timers would write into the same countdown view.
        if(holder.timer!=null)
            holder.timer.cancel();
        // Ticks every 1000 ms, so 90,000 ms remaining gives roughly 90 updates before onFinish; a
        // non-positive duration makes CountDownTimer.start call onFinish at once.
        holder.timer=  new OrderCountdownTimer2(this,createdLong, 1000L, holder).start();

        holder.actionButton.setOnClickListener(clickListener);
        // Reset on every bind so the shared listener reads this row's position, not the position a
        // recycled button held before.
        holder.actionButton.setTag(position);
        return convertView;
    }
    /**
     * Not private, because OrderCountdownTimer2 takes this holder type and writes into its
     * countdown view.
     */
    class CountdownHolder {
        public ImageView image;
        public TextView createdAt;
        public TextView countdown;
        public TextView sn;
        public TextView title;
        public TextView price;
        public TextView actionButton;
        public CountDownTimer timer;

    }
}
