/*
 * Binds AccountLog entries to rows showing a type name, a remark, a creation time, a product
 * image, a title line and a signed amount. The title line prefers the product title and falls back
 * to the remarks, and the amount is colored by its sign. Views are cached per row in a holder kept
 * as the row's tag, and all of them are rebound on each call.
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

import app.model.AccountLog;
import app.picture.GlideUtils;

public class ProductAdapter extends BaseAdapter {

    public List<AccountLog> items;

    public Context context;

    public LayoutInflater inflater;

    public ProductAdapter(Context context, List<AccountLog> datas) {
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
    public AccountLog getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProductViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427499, null);
            viewHolder = new ProductViewHolder();
            viewHolder.nameView = view.findViewById(2131231493);
            viewHolder.descView = view.findViewById(2131231469);
            viewHolder.priceView = view.findViewById(2131231489);
            viewHolder.imageView = view.findViewById(2131231039);
            viewHolder.salesView = view.findViewById(2131231490);
            viewHolder.diffView = view.findViewById(2131231385);
        } else {
            viewHolder = (ProductViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        viewHolder.nameView.setText(getItem(i).getTypeName());
        viewHolder.descView.setText(getItem(i).getRemark());
        // The holder field named priceView receives the creation time.
        viewHolder.priceView.setText(getItem(i).getCreatedAt());
        GlideUtils.loadImageWithPlaceholder(context, getItem(i).getProductImg(), viewHolder.imageView, 2131558423);
        // Remarks are written first and replaced by the product title only when the title is
        // non-empty, so an empty title leaves the remarks showing.
        viewHolder.salesView.setText(getItem(i).getRemarks());
        if (getItem(i).getProductTitle().length() > 0) {
            viewHolder.salesView.setText(getItem(i).getProductTitle());
        }
        // Negative amounts already carry their sign; positive ones get a "+" prefix
        if (getItem(i).getAmount().substring(0, 1).equals("-")) {
            // The amount must be non-empty, since substring(0, 1) throws on an empty string; e.g.
            // "-5.00" shows as is in the first color.
            viewHolder.diffView.setText(getItem(i).getAmount());
            viewHolder.diffView.setTextColor(context.getResources().getColor(2131034189));
        } else {
            // E.g. "5.00" shows as "+5.00" in the second color; an amount of "0" also gets the
            // plus sign.
            viewHolder.diffView.setText("+" + getItem(i).getAmount());
            viewHolder.diffView.setTextColor(context.getResources().getColor(2131034179));
        }
        return view;
    }

    private class ProductViewHolder {
        public TextView nameView;
        public TextView descView;
        public TextView priceView;
        public ImageView imageView;
        public TextView salesView;
        public TextView diffView;
    }
}
