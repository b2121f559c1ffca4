/*
 * Binds AreaItem entries to single-text rows showing each item's name, inflating a row once and
 * caching its text view in a holder stored as the row's tag.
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

import app.model.AreaItem;

public class NamedItemAdapter extends BaseAdapter {

    public List<AreaItem> items;

    public Context context;

    public LayoutInflater inflater;

    public NamedItemAdapter(Context context, List<AreaItem> datas) {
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
    public AreaItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        NamedItemViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427504, null);
            viewHolder = new NamedItemViewHolder();
            viewHolder.nameView = view.findViewById(2131231442);
        } else {
            viewHolder = (NamedItemViewHolder) view.getTag();
        }
        // Set on both paths; on reuse it stores the same holder again.
        view.setTag(viewHolder);
        AreaItem item = getItem(i);
        viewHolder.nameView.setText(item.getName());
        return view;
    }

    private class NamedItemViewHolder {
        public TextView nameView;
    }
}
