/*
 * Binds SkuCartItem entries to rows for choosing quantities per SKU, each showing the SKU's last
 * attribute, its unit price, its stock on sale and a quantity field between minus and plus
 * buttons. Row views are cached in a holder stored as the row's tag. Quantity changes are left to
 * the caller's editor and click listeners, which are attached to every row with the row position
 * as each control's tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.ItemAttribute;
import app.model.SkuCartItem;

public class StockEditAdapter extends BaseAdapter {

    public List<SkuCartItem> items;

    public Context context;

    public View.OnClickListener clickListener;

    public TextView.OnEditorActionListener editorListener;

    public LayoutInflater inflater;

    public StockEditAdapter(Context context, List<SkuCartItem> datas, View.OnClickListener clickListener, TextView.OnEditorActionListener editorListener) {
        // A null list becomes an empty one so getCount returns 0.
        if (null == datas) {
            datas = new ArrayList<>();
        }
        this.items = datas;
        this.context = context;
        this.clickListener = clickListener;
        this.editorListener = editorListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SkuCartItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StockViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427506, null);
            viewHolder = new StockViewHolder();
            viewHolder.specView = view.findViewById(2131231442);
            viewHolder.priceView = view.findViewById(2131231459);
            viewHolder.stockView = view.findViewById(2131231385);
            viewHolder.minusButton = view.findViewById(2131231034);
            viewHolder.plusButton = view.findViewById(2131231037);
            viewHolder.quantityEdit = view.findViewById(2131230940);
        } else {
            viewHolder = (StockViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        SkuCartItem cartStock = getItem(i);
        // Each SKU needs at least one attribute, since an empty list makes this get(-1), which
        // throws; with three attributes only the one at index 2 is shown.
        ItemAttribute attr = cartStock.getSku().getAttributes().get(cartStock.getSku().getAttributes().size() - 1);
        // E.g. name "Size" and value "L" give "Size : L".
        viewHolder.specView.setText(attr.getName() + " : " + attr.getValue());
        viewHolder.priceView.setText("¥" + cartStock.getSku().getPlatformPrice());
        viewHolder.stockView.setText("库存：" + cartStock.getSku().getAmountOnSale());
        // String.valueOf avoids the int setText overload, which treats its argument as a resource
        // id.
        viewHolder.quantityEdit.setText(String.valueOf(cartStock.getQuantity()));
        viewHolder.quantityEdit.setOnEditorActionListener(editorListener);
        // Tags are rewritten on each bind because recycled controls move between positions; one
        // click listener serves both buttons.
        viewHolder.quantityEdit.setTag(i);
        viewHolder.plusButton.setOnClickListener(clickListener);
        viewHolder.plusButton.setTag(i);
        viewHolder.minusButton.setOnClickListener(clickListener);
        viewHolder.minusButton.setTag(i);
        return view;
    }

    private class StockViewHolder {
        public TextView specView;
        public TextView priceView;
        public TextView stockView;
        public ImageView minusButton;
        public ImageView plusButton;
        public EditText quantityEdit;
    }
}
