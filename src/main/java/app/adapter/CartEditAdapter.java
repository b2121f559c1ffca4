/*
 * Binds a list of SkuCartItem entries to editable cart rows, each showing up to two SKU
 * attributes, the unit price, a two-decimal subtotal of price times quantity, and a quantity field
 * between minus and plus buttons. getView inflates a row once, caches its views in a
 * CartViewHolder stored as the row's tag, and rebinds every field on each call so a recycled row
 * keeps nothing from its earlier item. Quantity changes are left to the caller's click and editor
 * listeners, which are attached to every row with the row position as each control's tag.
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.model.ItemAttribute;
import app.model.SkuCartItem;

public class CartEditAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy, so changes to it show in the rows once the adapter is
     * notified.
     */
    public List<SkuCartItem> items;

    public Context context;

    public View.OnClickListener clickListener;

    public TextView.OnEditorActionListener editorListener;

    public LayoutInflater inflater;

    public CartEditAdapter(Context context, List<SkuCartItem> datas, View.OnClickListener clickListener, TextView.OnEditorActionListener editorListener) {
        // A null list becomes an empty one so getCount returns 0 instead of throwing.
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
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CartViewHolder viewHolder;
        // Only a fresh inflate runs the findViewById lookups; a recycled view reuses the holder
        // kept in its tag.
        if (view == null) {
            view = inflater.inflate(2131427505, null);
            viewHolder = new CartViewHolder();
            viewHolder.attrNameOne = view.findViewById(2131231443);
            viewHolder.attrValueOne = view.findViewById(2131231496);
            viewHolder.attrNameTwo = view.findViewById(2131231444);
            viewHolder.attrValueTwo = view.findViewById(2131231497);
            viewHolder.priceView = view.findViewById(2131231459);
            viewHolder.subtotalView = view.findViewById(2131231385);
            viewHolder.minusButton = view.findViewById(2131231034);
            viewHolder.plusButton = view.findViewById(2131231037);
            viewHolder.quantityEdit = view.findViewById(2131230940);
        } else {
            viewHolder = (CartViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        SkuCartItem cartItem = getItem(i);
        // Pair two is hidden here and shown again below only when there is a second attribute;
        // otherwise a recycled row that once showed it would keep it visible.
        viewHolder.attrNameTwo.setVisibility(View.GONE);
        viewHolder.attrValueTwo.setVisibility(View.GONE);

        // With an empty attribute list, the first pair is cleared so it does not keep the text the
        // recycled view last held.
        if (cartItem.getSku().getAttributes().size() > 0) {
            ItemAttribute attr = cartItem.getSku().getAttributes().get(0);
            viewHolder.attrNameOne.setText(attr.getName());
            viewHolder.attrValueOne.setText(attr.getValue());
        } else {
            viewHolder.attrNameOne.setText("");
            viewHolder.attrValueOne.setText("");
        }
        if (cartItem.getSku().getAttributes().size() > 1) {
            // The second pair takes the last attribute, not index 1: with three attributes,
            // indices 0 and 2 are shown and index 1 is skipped.
            ItemAttribute attr = cartItem.getSku().getAttributes().get(cartItem.getSku().getAttributes().size() - 1);
            viewHolder.attrNameTwo.setText(attr.getName());
            viewHolder.attrValueTwo.setText(attr.getValue());
            viewHolder.attrNameTwo.setVisibility(View.VISIBLE);
            viewHolder.attrValueTwo.setVisibility(View.VISIBLE);
        }
        // The unit price is concatenated as is, unlike the formatted subtotal below.
        viewHolder.priceView.setText("¥" + cartItem.getSku().getPlatformPrice());
        // The "0.00" pattern always gives two decimals and a leading zero: 25 shows "25.00" and
        // 0.5 shows "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        // E.g. price 8 and quantity 3 give 24, shown as ¥24.00.
        String subtotal = df.format(cartItem.getSku().getPlatformPrice() * cartItem.getQuantity());
        viewHolder.subtotalView.setText("¥" + subtotal);
        // String.valueOf keeps setText from taking the int overload, which reads its argument as a
        // string resource id.
        viewHolder.quantityEdit.setText(String.valueOf(cartItem.getQuantity()));
        viewHolder.quantityEdit.setOnEditorActionListener(editorListener);
        // Each control's tag is its row position, rewritten on every bind because recycled
        // controls move between rows; the same click listener serves both buttons, so only the
        // clicked view and its tag tell them apart.
        viewHolder.quantityEdit.setTag(i);
        viewHolder.plusButton.setOnClickListener(clickListener);
        viewHolder.plusButton.setTag(i);
        viewHolder.minusButton.setOnClickListener(clickListener);
        viewHolder.minusButton.setTag(i);
        return view;
    }

    private class CartViewHolder {
        public TextView attrNameOne;
        public TextView attrValueOne;
        public TextView attrNameTwo;
        public TextView attrValueTwo;
        public TextView priceView;
        public TextView subtotalView;
        public ImageView minusButton;
        public ImageView plusButton;
        public EditText quantityEdit;
    }
}
