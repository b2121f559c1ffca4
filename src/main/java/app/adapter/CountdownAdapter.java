/*
 * Shows SpellItem products in rows from item_countdown, each with a live countdown to the item's
 * end time, measured against serverClock.now(currentTime). getView fills the product texts and the
 * image, then computes the remaining time from the normalized end timestamp. It then replaces any
 * running CountdownTicker in the row's holder with a new one. An attach listener, added once per
 * inflated row, cancels the ticker when the row is detached from the window and restarts it from
 * the stored end time when the row is attached again. Side margins alternate by position.
 */
package app.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.SpellItem;
import app.picture.AppUtils;
import app.picture.DensityUtil;
import app.picture.GlideUtils;

public class CountdownAdapter extends BaseAdapter {
    public Context context;
    public List<SpellItem> items;
    public LayoutInflater inflater;
    /**
     * Must parse as a long in the same unit as the normalized end time. The owner sets it again on
     * each reload; every bind adds the time elapsed since it was last set to it.
     */
    public String currentTime;
    private final ServerClock serverClock = new ServerClock();

    public CountdownAdapter(Context context, List<SpellItem> items, String currentTime) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.currentTime = currentTime;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SpellItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CountdownHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_countdown, null);

            holder = new CountdownHolder();
            holder.image = view.findViewById(R.id.image);
            holder.createdAtText = view.findViewById(R.id.rebateText);
            holder.salesText = view.findViewById(R.id.salesText);
            holder.priceText = view.findViewById(R.id.priceText);
            holder.titleText = view.findViewById(R.id.titleText);
            holder.countdownText = view.findViewById(R.id.countdownText);
            holder.container = view.findViewById(R.id.container);
            // The anonymous listener needs a final copy of the holder. Registration happens only
            // on inflation, so each row view gets exactly one listener.
            final CountdownHolder h = holder;
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // A row that was bound before it was attached already has a timer, so nothing
                    // starts here. After a detach has cleared the timer, this restarts the
                    // countdown from the endTime that the last bind stored.
                    if (h.timer == null) {
                        h.timer = new CountdownTicker(CountdownAdapter.this, h.endTime - serverClock.now(currentTime), 1000, h).start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Clearing the timer, not only cancelling it, is what lets the next attach
                    // start a fresh one.
                    if (h.timer != null) {
                        h.timer.cancel();
                        h.timer = null;
                    }
                }
            });
        } else {
            holder = (CountdownHolder) view.getTag();
        }
        view.setTag(holder);

        SpellItem obj = getItem(i);

        holder.createdAtText.setText("预计得" + obj.getProductInfo().getRebateIntegral() + "金豆");
        holder.salesText.setText("已拼" + obj.getProductInfo().getSales() + "件");
        holder.titleText.setText(obj.getProductInfo().getTitle());
        holder.priceText.setText("¥" + obj.getProductInfo().getPlatformPrice());
        GlideUtils.loadImageDefault(context, obj.getProductInfo().getImgUrl(), holder.image);

        // remaining time in milliseconds between the end time and the given current time
        String strEndTime = AppUtils.normalizeTimestamp(obj.getEndTime());
        long endTime = Long.parseLong(strEndTime);
        long nowTime = serverClock.now(currentTime);
        // Holds the difference in the timestamps' unit, not seconds, and it is passed unchanged as
        // millisInFuture. For example, an end of 1,000,090,000 and a now of 1,000,000,000 give
        // 90,000, which is displayed as formatDuration(90). A zero or negative difference makes
        // the ticker finish at once and show its ended text.
        long seconds = endTime - nowTime;
        // Stored so the attach listener can restart from the same end time without a rebind.
        holder.endTime = endTime;

        holder.countdownText.setText(AppUtils.formatDuration(seconds / 1000));

        // A recycled row still has the previous item's ticker running. Cancelling it first keeps
        // two timers from writing to the same countdownText.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        holder.timer = new CountdownTicker(this, seconds, 1000, holder).start();

        // The cast requires the container's parent to be a LinearLayout. Even positions get 8dp
        // left and 4dp right, and odd positions the reverse, with 8dp on top in both cases. For
        // example, position 3 gets 4dp left and 8dp right.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dpToPx(context, 8.0F);
        if (i % 2 == 0) {
            layoutParams.leftMargin = DensityUtil.dpToPx(context, 8.0F);
            layoutParams.rightMargin = DensityUtil.dpToPx(context, 4.0F);
        } else {
            layoutParams.leftMargin = DensityUtil.dpToPx(context, 4.0F);
            layoutParams.rightMargin = DensityUtil.dpToPx(context, 8.0F);
        }
        holder.container.setLayoutParams(layoutParams);

        return view;
    }

    class CountdownHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView createdAtText;
        public TextView salesText;
        public TextView priceText;
        public TextView titleText;
        public TextView countdownText;
        public CountDownTimer timer;
        public long endTime;
    }
}
