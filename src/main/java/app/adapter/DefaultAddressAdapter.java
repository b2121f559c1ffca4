/*
 * Binds AddressInfo records to rows inflated from item_default_address, showing the name, the
 * mobile number, the joined address and a default marker. Each row view carries a holder of its
 * text views as its tag, so recycled rows are refilled without repeated lookups. A null list
 * becomes an empty one, so the adapter then reports zero rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.AddressInfo;

public class DefaultAddressAdapter extends BaseAdapter {
    public Context context;
    public List<AddressInfo> items;
    public LayoutInflater inflater;

    public DefaultAddressAdapter(Context context, List<AddressInfo> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AddressInfo getItem(int i) {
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
        DefaultAddressHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_default_address, null);

            holder = new DefaultAddressHolder();
            holder.nameText = view.findViewById(R.id.titleText);
            holder.mobileText = view.findViewById(R.id.mobileText);
            holder.defaultTag = view.findViewById(R.id.defaultTag);
            holder.addressText = view.findViewById(R.id.addressText);
        } else {
            holder = (DefaultAddressHolder) view.getTag();
        }
        // A freshly inflated row needs this so that a later recycled view returns the holder from
        // getTag. On reuse it stores the same object again.
        view.setTag(holder);

        AddressInfo obj = getItem(i);

        // getIsDefault must be non-null. Any value other than exactly "0", such as "1", makes the
        // marker visible.
        if (obj.getIsDefault().equals("0")) {
            holder.defaultTag.setVisibility(View.GONE);
        } else {
            holder.defaultTag.setVisibility(View.VISIBLE);
        }
        holder.nameText.setText(obj.getName());
        holder.mobileText.setText(obj.getMobile());
        // The five address parts are joined in this order with no separator. For example, parts A,
        // B, C, D and E display as ABCDE.
        holder.addressText.setText(obj.getProvince() + obj.getCity() + obj.getArea() + obj.getStreet() + obj.getLocation());

        return view;
    }

    private class DefaultAddressHolder {
        public TextView nameText;
        public TextView mobileText;
        public TextView defaultTag;
        public TextView addressText;
    }
}
