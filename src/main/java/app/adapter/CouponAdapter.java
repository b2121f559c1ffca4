/*
 * Binds ExchangeItem entries to list rows, each showing a redeemed-count line, the item name, its
 * price string and an icon, with a button whose clicks go to the caller's listener. Row views are
 * inflated once and cached in a CouponViewHolder kept as the row's tag, and every field is rebound
 * on each getView call.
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

import app.model.ExchangeItem;
import app.picture.GlideUtils;

public class CouponAdapter extends BaseAdapter {

    public List<ExchangeItem> items;

    public Context context;

    public View.OnClickListener clickListener;

    public LayoutInflater inflater;

    public CouponAdapter(Context context, List<ExchangeItem> datas, View.OnClickListener clickListener) {
        // A null list becomes an empty one so getCount returns 0.
        if (null == datas) {
            datas = new ArrayList<>();
        }
        this.items = datas;
        this.context = context;
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ExchangeItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CouponViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427500, null);
            viewHolder = new CouponViewHolder();
            viewHolder.imageView = view.findViewById(2131231039);
            viewHolder.titleView = view.findViewById(2131231473);
            viewHolder.dateView = view.findViewById(2131231459);
            viewHolder.valueView = view.findViewById(2131231442);
            viewHolder.useButton = view.findViewById(2131231403);
        } else {
            viewHolder = (CouponViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        // The fixed prefix is followed directly by sales and unit with no spaces, e.g. sales 12
        // and unit "pcs" give "已兑12pcs".
        viewHolder.titleView.setText("已兑" + getItem(i).getSales() + getItem(i).getUnit());
        viewHolder.valueView.setText(getItem(i).getName());
        // The holder field named dateView receives the price string.
        viewHolder.dateView.setText(getItem(i).getPrice());
        GlideUtils.loadImageDefault(context, getItem(i).getIcon(), viewHolder.imageView);
        viewHolder.useButton.setOnClickListener(clickListener);
        // The button's tag is the row position, rewritten on each bind, so the shared listener can
        // look up the item with getItem.
        viewHolder.useButton.setTag(i);
        return view;
    }

    private class CouponViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView valueView;
        public TextView dateView;
        public TextView useButton;
    }
}
