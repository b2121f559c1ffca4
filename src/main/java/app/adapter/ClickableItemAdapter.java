/*
 * Backs a list of OrderDetail rows, each showing creation time, order number, product title,
 * amount and product image, plus one action button. getView inflates a row once and caches its
 * views in an ItemHolder kept as the view's tag, so recycled rows skip the lookups. One
 * caller-supplied click listener is shared by every row's button, and each button carries its row
 * position as its tag so the listener can pass it to getItem.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.model.OrderDetail;
import app.picture.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ClickableItemAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<OrderDetail> items;
    public String serverTime;
    public View.OnClickListener clickListener;

    /**
     * A null list becomes an empty one so getCount and getItem need no null checks; a non-null
     * list is stored as given, not copied.
     */
    public ClickableItemAdapter(Context context, List<OrderDetail> items, View.OnClickListener clickListener,String serverTime) {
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
    public OrderDetail getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_order_finished_list_item, null);
            holder = new ItemHolder();
            holder.image = convertView.findViewById(R.id.item_image);
            holder.createdAt = convertView.findViewById(R.id.item_time);
            holder.actionButton = convertView.findViewById(R.id.order_finished_list_action_button);
            holder.title = convertView.findViewById(R.id.item_title);
            holder.orderSn = convertView.findViewById(R.id.item_sn);
            holder.amount = convertView.findViewById(R.id.item_price);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Setting the tag on both paths keeps the holder reachable when this view is recycled into
        // a later call.
        convertView.setTag(holder);
        holder.createdAt.setText(getItem(position).getCreatedAt());
        holder.orderSn.setText("订单号：" + getItem(position).getSn());
        // Each item must have non-null product info, since its title and image address are read
        // without a check.
        holder.title.setText(getItem(position).getAlbbProductInfo().getTitle());
        holder.amount.setText("¥" + getItem(position).getAmount());
        GlideUtils.loadImageDefault(context,getItem(position).getAlbbProductInfo().getImgUrl(), holder.image);
        holder.actionButton.setOnClickListener(clickListener);
        // Reset on every bind because a recycled button would otherwise still carry the position
        // of the row it showed before.
        holder.actionButton.setTag(position);
        return convertView;
    }

    private class ItemHolder {
        public ImageView image;
        public TextView createdAt;
        public TextView actionButton;
        public TextView title;
        public TextView orderSn;
        public TextView amount;
    }
}
