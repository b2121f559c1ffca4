/*
 * Backs a list of AlbbOrderWaitConfirmInfo rows showing creation time, order number, product
 * title, amount and image, each with three action buttons. getView inflates a row once, caches its
 * views in a ProductHolder stored as the view tag, and rebinds the cached views for recycled rows.
 * All three buttons in every row share the single listener passed in, and each carries the row
 * position as its tag, so the listener finds the order through getItem.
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
import app.model.AlbbOrderWaitConfirmInfo;
import app.picture.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ClickableOrderAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<AlbbOrderWaitConfirmInfo> items;
    public View.OnClickListener clickListener;
    public String serverTime;

    /**
     * A null list becomes an empty one so getCount and getItem need no null checks; a non-null
     * list is stored as given, not copied.
     */
    public ClickableOrderAdapter(Context context, List<AlbbOrderWaitConfirmInfo> items, View.OnClickListener clickListener,String serverTime) {
        if (items == null)
            items = new ArrayList<AlbbOrderWaitConfirmInfo>();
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
    public AlbbOrderWaitConfirmInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_order_wait_confirm_list_item, null);
            holder = new ProductHolder();
            holder.image = convertView.findViewById(R.id.item_image);
            holder.createdAt = convertView.findViewById(R.id.item_time);
            holder.firstAction = convertView.findViewById(R.id.menu_gx_order_list_order_first_operation);
            holder.secondAction = convertView.findViewById(R.id.menu_gx_order_list_order_second_operation);
            holder.thirdAction = convertView.findViewById(R.id.menu_gx_order_list_order_third_operation);
            holder.orderSn = convertView.findViewById(R.id.item_sn);
            holder.title = convertView.findViewById(R.id.item_title);
            holder.amount = convertView.findViewById(R.id.item_price);
        } else {
            holder = (ProductHolder) convertView.getTag();
        }

        // Setting the tag on both paths keeps the holder reachable when this view is recycled into
        // a later call.
        convertView.setTag(holder);
        // Fetched once and reused; its product info must be non-null, since title and image
        // address are read without a check.
        AlbbOrderWaitConfirmInfo orderWaitConfirm = getItem(position);
        holder.createdAt.setText(orderWaitConfirm.getCreatedAt());
        holder.orderSn.setText("订单号：" + orderWaitConfirm.getSn());
        holder.title.setText(orderWaitConfirm.getAlbbProductInfo().getTitle());
        holder.amount.setText("¥" + orderWaitConfirm.getAmount());
        GlideUtils.loadImageDefault(context,orderWaitConfirm.getAlbbProductInfo().getImgUrl(), holder.image);

        // All three buttons get the same listener and the same tag, so for the row at position 2
        // each button's tag is 2. The listener therefore cannot tell the actions apart by tag and
        // must use the clicked view itself, such as its id. Tags are reset on every bind because
        // recycled buttons still hold the previous row's position.
        holder.firstAction.setOnClickListener(clickListener);
        holder.firstAction.setTag(position);
        holder.secondAction.setOnClickListener(clickListener);
        holder.secondAction.setTag(position);
        holder.thirdAction.setOnClickListener(clickListener);
        holder.thirdAction.setTag(position);

        return convertView;
    }

    private class ProductHolder {
        public ImageView image;
        public TextView createdAt;
        public TextView firstAction;
        public TextView secondAction;
        public TextView thirdAction;
        public TextView orderSn;
        public TextView title;
        public TextView amount;
    }
}
