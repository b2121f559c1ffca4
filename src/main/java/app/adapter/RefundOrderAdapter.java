/*
 * Shows OrderInfo refund orders in rows from item_refund_order, with time, order number, title,
 * amount, image, a badge and two buttons. Both buttons share one click listener given by the owner
 * and carry the row position as their tag. Each bind first restores a default look, then the
 * numeric refund status decides which views to hide and how the secondary button reads and is
 * coloured. A null list becomes an empty adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.OrderInfo;
import app.picture.GlideUtils;

public class RefundOrderAdapter extends BaseAdapter {
    public Context context;
    public List<OrderInfo> items;
    public LayoutInflater inflater;
    /**
     * Shared by both buttons of every row. It can tell rows apart through the Integer position tag
     * and tell the buttons apart through the clicked view itself.
     */
    public View.OnClickListener clickListener;
    public String extra;

    public RefundOrderAdapter(Context context, List<OrderInfo> items, View.OnClickListener clickListener, String extra) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.context = context;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
        this.extra = extra;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OrderInfo getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RefundOrderHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_refund_order, null);

            holder = new RefundOrderHolder();
            holder.image = view.findViewById(R.id.image);
            holder.createdAtText = view.findViewById(R.id.timeText);
            holder.secondaryButton = view.findViewById(R.id.secondaryButton);
            holder.primaryButton = view.findViewById(R.id.primaryButton);
            holder.badge = view.findViewById(R.id.badge);
            holder.snText = view.findViewById(R.id.snText);
            holder.titleText = view.findViewById(R.id.titleText);
            holder.amountText = view.findViewById(R.id.priceText);
        } else {
            holder = (RefundOrderHolder) view.getTag();
        }
        view.setTag(holder);

        OrderInfo order = getItem(i);
        holder.createdAtText.setText(order.getCreatedAt());

        holder.snText.setText("订单号：" + order.getSn());
        holder.titleText.setText(order.getAlbbProductInfo().getTitle());
        holder.amountText.setText("¥" + order.getAmount());
        GlideUtils.loadImageDefault(context, order.getAlbbProductInfo().getImgUrl(), holder.image);

        // The tag is the boxed position i, so the listener can read getTag() as an Integer and
        // pass it to getItem. It is rewritten on each bind because recycled buttons still hold
        // their old position.
        holder.primaryButton.setOnClickListener(clickListener);
        holder.primaryButton.setTag(i);
        holder.secondaryButton.setOnClickListener(clickListener);
        holder.secondaryButton.setTag(i);
        //默认
        holder.secondaryButton.setText(order.getStatsname());
        holder.secondaryButton.setTextColor(context.getResources().getColor(R.color.colorRed));
        holder.badge.setVisibility(View.VISIBLE);
        holder.primaryButton.setVisibility(View.VISIBLE);

        // getRefundStats must parse as an int, or parseInt throws NumberFormatException. Any value
        // outside 1 to 8 keeps the defaults: red text with the badge and both buttons visible.
        switch (Integer.parseInt(order.getRefundStats())) {
            case 1:
                holder.primaryButton.setVisibility(View.GONE);
                break;
            case 2:
                holder.primaryButton.setVisibility(View.GONE);
                break;
            // Statuses 3 and 4 hide the badge and the primary button and show the refund amount in
            // black. For example, status name S with refund amount 12.5 reads S ¥12.5 followed by
            // a fixed label.
            case 3:
                holder.badge.setVisibility(View.GONE);
                holder.primaryButton.setVisibility(View.GONE);
                holder.secondaryButton.setText(order.getStatsname() + " ¥" + order.getRefundAmount() + "已转入余额");
                holder.secondaryButton.setTextColor(context.getResources().getColor(R.color.colorBlack));
                break;
            case 4:
                holder.badge.setVisibility(View.GONE);
                holder.primaryButton.setVisibility(View.GONE);
                holder.secondaryButton.setText(order.getStatsname() + " ¥" + order.getRefundAmount() + "已转入余额");
                holder.secondaryButton.setTextColor(context.getResources().getColor(R.color.colorBlack));
                break;
            case 5:
                holder.badge.setVisibility(View.GONE);
                holder.primaryButton.setVisibility(View.GONE);
                holder.secondaryButton.setTextColor(context.getResources().getColor(R.color.colorBlue));
                break;
            case 6:
                holder.badge.setVisibility(View.GONE);
                holder.primaryButton.setVisibility(View.GONE);
                holder.secondaryButton.setTextColor(context.getResources().getColor(R.color.colorBlue));
                break;
            case 7:
                holder.primaryButton.setVisibility(View.GONE);
                holder.secondaryButton.setText(order.getStatsname() + " 等待买家发货");
                holder.secondaryButton.setTextColor(context.getResources().getColor(R.color.colorBlue));
                break;
            // Among statuses 1 to 8, this is the only one that leaves the primary button visible.
            // It hides the badge and turns the text blue.
            case 8:
                holder.badge.setVisibility(View.GONE);
                holder.secondaryButton.setTextColor(context.getResources().getColor(R.color.colorBlue));
                break;
            default:
                break;
        }

        return view;
    }

    private class RefundOrderHolder {
        public ImageView image;
        public TextView createdAtText;
        public TextView primaryButton;
        public TextView secondaryButton;
        public ImageView badge;
        public TextView titleText;
        public TextView snText;
        public TextView amountText;
    }
}
