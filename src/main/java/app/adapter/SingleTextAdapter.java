/*
 * Binds CompanyInfo entries to single-text rows showing each company name, inflating a row once
 * and caching its text view in a holder kept as the row's tag.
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

import app.model.CompanyInfo;

public class SingleTextAdapter extends BaseAdapter {

    public List<CompanyInfo> items;

    public Context context;

    public LayoutInflater inflater;

    public SingleTextAdapter(Context context, List<CompanyInfo> datas) {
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
    public CompanyInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427501, null);
            viewHolder = new TextViewHolder();
            viewHolder.textView = view.findViewById(2131231442);
        } else {
            viewHolder = (TextViewHolder) view.getTag();
        }
        // Set on both paths; a recycled view gets back the same holder it already carried.
        view.setTag(viewHolder);
        CompanyInfo item = getItem(i);
        viewHolder.textView.setText(item.getCompanyName());
        return view;
    }

    private class TextViewHolder {
        public TextView textView;
    }
}
