/*
 * Lists PointsRecord entries in rows from item_points, showing the title, the subtitle and a
 * signed amount whose colour depends on its sign. Row views carry their holder as a tag for reuse,
 * and a null list yields an empty adapter.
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

import app.model.PointsRecord;

public class PointsAdapter extends BaseAdapter {
    public Context context;
    public List<PointsRecord> items;
    public LayoutInflater inflater;

    public PointsAdapter(Context context, List<PointsRecord> items) {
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
    public PointsRecord getItem(int i) {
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
        RowHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_points, null);
            holder = new RowHolder();
            // The title goes into the view whose id is timeText.
            holder.titleText = view.findViewById(R.id.timeText);
            holder.subtitleText = view.findViewById(R.id.subtitleText);
            holder.amountText = view.findViewById(R.id.amountText);
        } else {
            holder = (RowHolder) view.getTag();
        }
        view.setTag(holder);

        holder.titleText.setText(getItem(i).getTitle());
        holder.subtitleText.setText(getItem(i).getSubtitle());
        // The amount must be a non-null, non-empty string, since its first character is read. An
        // amount starting with a minus, such as -20, is shown as it is in colorBlack. Any other
        // amount, such as 20, gets a + prefix and colorBlue, so 0 shows as +0.
        if (getItem(i).getAmount().substring(0, 1).equals("-")) {
            holder.amountText.setText(getItem(i).getAmount());
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            holder.amountText.setText("+" + getItem(i).getAmount());
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorBlue));
        }

        return view;
    }

    private class RowHolder {
        public TextView titleText;
        public TextView subtitleText;
        public TextView amountText;
    }
}
