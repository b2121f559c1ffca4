/*
 * Backs a list of Message rows showing title, update time and an unread dot. getView inflates a
 * row once, caches its three views in a MessageHolder stored as the view tag, and rebinds those
 * views whenever a row is recycled.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    public Context context;
    public List<Message> items;

    public LayoutInflater inflater;

    /**
     * A null list becomes an empty one so getCount and getItem need no null checks; a non-null
     * list is stored as given, not copied.
     */
    public MessageListAdapter(Context context, List<Message> items) {
        if (items == null)
            items = new ArrayList<Message>();
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Message getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_message_list_item, null);
            holder = new MessageHolder();
            holder.unreadDot = convertView.findViewById(R.id.message_list_unread_dot);
            holder.title = convertView.findViewById(R.id.message_list_title);
            holder.updatedAt = convertView.findViewById(R.id.item_time);
        } else {
            holder = (MessageHolder) convertView.getTag();
        }

        // Setting the tag on both paths keeps the holder reachable when this view is recycled into
        // a later call.
        convertView.setTag(holder);
        // Only an isRead value of exactly 1 hides the dot; 0 or any other value shows it. Both
        // branches set visibility because a recycled row keeps the previous message's state, and
        // GONE lets the hidden dot take no space.
        if (getItem(position).getIsRead() == 1)
            holder.unreadDot.setVisibility(View.GONE);
        else
            holder.unreadDot.setVisibility(View.VISIBLE);
        holder.title.setText(getItem(position).getTitle());
        holder.updatedAt.setText(getItem(position).getUpdatedAt());
        return convertView;
    }

    private class MessageHolder {
        public ImageView unreadDot;
        public TextView title;
        public TextView updatedAt;
    }
}
