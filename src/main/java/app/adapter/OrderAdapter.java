/*
 * Binds AlbbDeliveryOrder records to rows inflated from item_order. Each row shows the creation
 * time, the order number with a fixed label, the product title, the amount with a ¥ sign, and the
 * product image loaded through GlideUtils. Each row keeps its looked-up views in a holder stored
 * as the view's tag, so recycled rows are refilled without searching again. A null list becomes an
 * empty one.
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

import app.model.AlbbDeliveryOrder;
import app.picture.GlideUtils;

public class OrderAdapter extends BaseAdapter {
    public Context context;
    public List<AlbbDeliveryOrder> items;
    public LayoutInflater inflater;
    public String extra;

    public OrderAdapter(Context context, List<AlbbDeliveryOrder> items, String extra) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.extra = extra;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AlbbDeliveryOrder getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it identifies a row only within the current list
        // contents.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrderHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_order, null);

            holder = new OrderHolder();
            holder.image = view.findViewById(R.id.image);
            holder.createdAtText = view.findViewById(R.id.timeText);
            holder.subtitleText = view.findViewById(R.id.countdownText);
            holder.snText = view.findViewById(R.id.snText);
            holder.titleText = view.findViewById(R.id.titleText);
            holder.amountText = view.findViewById(R.id.priceText);
        } else {
            holder = (OrderHolder) view.getTag();
        }
        // A freshly inflated row needs this so that a later recycled view returns the holder from
        // getTag.
        view.setTag(holder);

        AlbbDeliveryOrder order = getItem(i);

        holder.createdAtText.setText(order.getCreatedAt());
        holder.snText.setText("订单号：" + order.getSn());
        // getAlbbProductInfo must be non-null for every item, because both the title and the image
        // URL are read from it.
        holder.titleText.setText(order.getAlbbProductInfo().getTitle());
        holder.amountText.setText("¥" + order.getAmount());
        GlideUtils.loadImageDefault(context, order.getAlbbProductInfo().getImgUrl(), holder.image);

        return view;
    }

    private class OrderHolder {
        public ImageView image;
        public TextView createdAtText;
        public TextView subtitleText;
        public TextView titleText;
        public TextView snText;
        public TextView amountText;
    }
}
