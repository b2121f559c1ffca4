/*
 * Binds UserInfo2 entries to member rows showing an avatar, a display name, a mobile number and a
 * creation time. Views are inflated once per row and cached in a holder stored as the row's tag,
 * and each getView call rebinds all four fields.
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

import app.model.UserInfo2;
import app.picture.GlideUtils;

public class GroupMemberAdapter extends BaseAdapter {

    public List<UserInfo2> items;

    public Context context;

    public LayoutInflater inflater;

    public GroupMemberAdapter(Context context, List<UserInfo2> datas) {
        // A null list becomes an empty one so getCount returns 0.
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
    public UserInfo2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GroupMemberViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(2131427503, null);
            viewHolder = new GroupMemberViewHolder();
            viewHolder.avatarImage = view.findViewById(2131231023);
            viewHolder.nameView = view.findViewById(2131231442);
            viewHolder.phoneView = view.findViewById(2131231429);
            viewHolder.tagView = view.findViewById(2131231489);
        } else {
            viewHolder = (GroupMemberViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        GlideUtils.loadImageCenterCrop(context, getItem(i).getAvatar(), viewHolder.avatarImage);
        // An empty nickname falls back to the fixed prefix plus the uuid, e.g. uuid 1024 shows
        // "拼友1024"; the nickname must be non-null since its length is read.
        if (getItem(i).getNickname().length() == 0) {
            viewHolder.nameView.setText("拼友" + getItem(i).getUuid());
        } else {
            viewHolder.nameView.setText(getItem(i).getNickname());
        }
        viewHolder.phoneView.setText(getItem(i).getMobile());
        // The holder field named tagView receives the creation time.
        viewHolder.tagView.setText(getItem(i).getCreatedAt());
        return view;
    }

    private class GroupMemberViewHolder {
        public ImageView avatarImage;
        public TextView nameView;
        public TextView phoneView;
        public TextView tagView;
    }
}
