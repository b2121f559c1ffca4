/*
 * Binds a list of AddressInfo records to rows inflated from item_address. Each row keeps its four
 * text views in a holder stored as the view's tag, so a recycled row is refilled without looking
 * its views up again. getView writes the name, the mobile number and the joined address, and it
 * shows the default marker unless isDefault is "0". A null list becomes an empty one, so the count
 * is zero.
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

public class AddressAdapter extends BaseAdapter {
    public Context context;
    public List<AddressInfo> items;
    public LayoutInflater inflater;

    public AddressAdapter(Context context, List<AddressInfo> items) {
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
        AddressHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_address, null);

            holder = new AddressHolder();
            holder.nameText = view.findViewById(R.id.titleText);
            holder.mobileText = view.findViewById(R.id.mobileText);
            holder.defaultTag = view.findViewById(R.id.defaultTag);
            holder.addressText = view.findViewById(R.id.addressText);
        } else {
            holder = (AddressHolder) view.getTag();
        }
        // A freshly inflated row needs this so that a later recycled view returns the holder from
        // getTag. On reuse it stores the same object again.
        view.setTag(holder);

        AddressInfo obj = getItem(i);

        // getIsDefault must be non-null. Any value other than exactly "0", such as "1", shows the
        // marker.
        if (obj.getIsDefault().equals("0")) {
            holder.defaultTag.setVisibility(View.GONE);
        } else {
            holder.defaultTag.setVisibility(View.VISIBLE);
        }
        holder.nameText.setText(obj.getName());
        holder.mobileText.setText(obj.getMobile());
        holder.addressText.setText(obj.getProvince() + obj.getCity() + obj.getArea() + obj.getStreet() + obj.getLocation());

        return view;
    }

    private class AddressHolder {
        public TextView nameText;
        public TextView mobileText;
        public TextView defaultTag;
        public TextView addressText;
    }
}
