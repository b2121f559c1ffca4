/*
 * Binds SpellItem entries to rows showing a title, a sold count, an image and a live countdown to
 * each item's end time. Remaining time is measured through a ServerClock against the server time
 * given at construction, not the device clock. Each row's holder owns one CountDownTimer: a rebind
 * cancels the old one and starts an OrderCountdownTimer that writes into the same holder's
 * countdown view.
 */
package app.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.SpellItem;
import app.picture.AppUtils;
import app.picture.GlideUtils;

public class GroupBuyAdapter extends BaseAdapter {

    public List<SpellItem> items;

    public Context context;

    public LayoutInflater inflater;

    public String serverTime;
    private final ServerClock serverClock = new ServerClock();

    public GroupBuyAdapter(Context context, List<SpellItem> datas, String serverTime) {
        if (null == datas) {
            datas = new ArrayList<>();
        }
        this.items = datas;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.serverTime = serverTime;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SpellItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GroupBuyViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427507, null);
            viewHolder = new GroupBuyViewHolder();
            viewHolder.imageView = view.findViewById(2131231023);
            viewHolder.titleView = view.findViewById(2131231442);
            viewHolder.soldView = view.findViewById(2131231448);
            viewHolder.countdownView = view.findViewById(2131231393);
            // A final copy is needed for the anonymous listener to capture, since viewHolder is
            // assigned in both branches.
            final GroupBuyViewHolder rowHolder = viewHolder;
            // Registered only when a row is first inflated; timer() reads the holder's field at
            // call time, so it returns whichever timer the latest bind started.
            view.addOnAttachStateChangeListener(new RowTimerStop() {
                @Override
                CountDownTimer timer() {
                    return rowHolder.timer;
                }
            });
        } else {
            viewHolder = (GroupBuyViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        SpellItem spellItem = getItem(i);
        viewHolder.titleView.setText(spellItem.getTitle());
        // Appending "" turns the count into text, so an int value does not pick the setText
        // overload that reads a resource id.
        viewHolder.soldView.setText(spellItem.getSold() + "");
        GlideUtils.loadImageCenterCrop(context, spellItem.getImage(), viewHolder.imageView);
        // Remaining time in milliseconds between the end time and the server time
        long totalSeconds = Long.parseLong(AppUtils.dateToMillis(spellItem.getEndTime())) - serverClock.now(serverTime);
        // Integer division drops leftover milliseconds: 90,500 ms is formatted as 90 seconds.
        viewHolder.countdownView.setText(AppUtils.formatCountdown(totalSeconds / 1000));
        // Cancelling first keeps the earlier item's timer from writing into this recycled row's
        // countdown view alongside the new one.
        if (viewHolder.timer != null) {
            viewHolder.timer.cancel();
        }
        // serverClock counts on from serverTime, so each rebind starts from the time still left.
        viewHolder.timer = new OrderCountdownTimer(this, totalSeconds, 1000, viewHolder);
        // With zero or less time left, CountDownTimer calls onFinish at once, so ended items show
        // the finished text.
        viewHolder.timer.start();
        return view;
    }

    class GroupBuyViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView soldView;
        public CountDownTimer timer;
        public TextView countdownView;
    }
}
