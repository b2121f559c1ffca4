/*
 * Binds Notice entries to timeline rows showing a date part, a time part, a dot image and the
 * content text. Date and time are cut from the notice's date string at fixed character positions,
 * and the first row gets a different dot image from the rest. Views are cached in a holder kept as
 * the row's tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Notice;

public class TimelineAdapter extends BaseAdapter {

    public List<Notice> items;

    public Context context;

    public LayoutInflater inflater;

    public TimelineAdapter(Context context, List<Notice> datas) {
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
    public Notice getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TimelineViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427502, null);
            viewHolder = new TimelineViewHolder();
            viewHolder.dateView = view.findViewById(2131231396);
            viewHolder.timeView = view.findViewById(2131231489);
            // Unlike the other lookups, this id comes from the imported R class of
            // com.luck.picture.lib.
            viewHolder.dotImage = view.findViewById(R.id.iv_dot);
            viewHolder.contentView = view.findViewById(2131231490);
        } else {
            viewHolder = (TimelineViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        Notice order = getItem(i);
        // Month-day and hour:minute parts of a "yyyy-MM-dd HH:mm:ss" timestamp
        if (order.getDate().length() >= 10) {
            // Characters 5 to 9 are taken; the length check keeps substring(5, 10) from throwing
            // on shorter strings.
            viewHolder.dateView.setText(order.getDate().substring(5, 10));
        } else {
            viewHolder.dateView.setText("");
        }
        // When the date is shorter than 19 characters, the time view is cleared.
        if (order.getDate().length() >= 19) {
            // Characters 11 to 15 are taken, though a full 19-character string is required even
            // where 16 would be enough for this substring.
            viewHolder.timeView.setText(order.getDate().substring(11, 16));
        } else {
            viewHolder.timeView.setText("");
        }
        viewHolder.contentView.setText(order.getContent());
        // Position 0 gets its own dot image and every other position the second one; both branches
        // set it, so a recycled row never keeps the first row's image.
        if (i == 0) {
            viewHolder.dotImage.setImageResource(2131558425);
        } else {
            viewHolder.dotImage.setImageResource(2131558426);
        }
        return view;
    }

    private class TimelineViewHolder {
        public TextView dateView;
        public TextView timeView;
        public ImageView dotImage;
        public TextView contentView;
    }
}
