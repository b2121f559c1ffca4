/*
 * Binds OrderSummary entries to order rows showing title, status, date, order number, name, price
 * and an image. Each row's views are looked up once after inflating and kept in a holder set as
 * the row's tag, and every getView call rebinds all seven views, so a recycled row shows only the
 * current order.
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

import app.model.OrderSummary;
import app.picture.GlideUtils;

public class OrderDetailAdapter extends BaseAdapter {

    public List<OrderSummary> items;

    public Context context;

    public LayoutInflater inflater;

    public OrderDetailAdapter(Context context, List<OrderSummary> datas) {
        // A null list becomes an empty one so getCount returns 0 instead of throwing.
        if (null == datas) {
            datas = new ArrayList<>();
        }
        this.items = datas;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OrderSummary getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, not order numbers, so they change when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrderDetailViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427510, null);
            viewHolder = new OrderDetailViewHolder();
            viewHolder.titleView = view.findViewById(2131231489);
            viewHolder.dateView = view.findViewById(2131231401);
            viewHolder.statusView = view.findViewById(2131231484);
            viewHolder.imageView = view.findViewById(2131231039);
            viewHolder.orderNoView = view.findViewById(2131231481);
            viewHolder.nameView = view.findViewById(2131231442);
            viewHolder.priceView = view.findViewById(2131231459);
        } else {
            viewHolder = (OrderDetailViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        OrderSummary summary = getItem(i);
        viewHolder.titleView.setText(summary.getTitle());
        viewHolder.statusView.setText(summary.getStatus());
        viewHolder.dateView.setText(summary.getDate());
        // The order number follows a fixed label with no separator, e.g. 10086 shows as
        // "订单号：10086".
        viewHolder.orderNoView.setText("订单号：" + summary.getOrderNo());
        viewHolder.nameView.setText(summary.getName());
        // The price is concatenated unformatted after the currency sign, so it shows exactly as
        // getPrice returns it.
        viewHolder.priceView.setText("¥" + summary.getPrice());
        // The image goes through GlideUtils with a fixed placeholder argument; this adapter keeps
        // no image state of its own.
        GlideUtils.loadImageWithPlaceholder(context, summary.getImage(), viewHolder.imageView, 2131558423);
        return view;
    }

    private class OrderDetailViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView statusView;
        public ImageView imageView;
        public TextView orderNoView;
        public TextView nameView;
        public TextView priceView;
    }
}
