/*
 * Backs a two-column grid of Product cards showing expected reward, sales count, title, platform
 * price and image. getView inflates a card once, caches its views in a RebateHolder stored as the
 * view tag, and on every bind also sets the card container's margins from the position's parity.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.model.Product;
import app.picture.DensityUtil;
import app.picture.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RebateGoodsAdapter extends BaseAdapter {
    public Context context;
    public List<Product> items;
    public LayoutInflater inflater;

    public RebateGoodsAdapter(Context context, List<Product> items) {
        if (items == null)
            items = new ArrayList<>();
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Product getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RebateHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_rebate_goods_list_item, null);
            holder = new RebateHolder();
            holder.image = convertView.findViewById(R.id.item_image);
            holder.rebateText = convertView.findViewById(R.id.rebate_goods_list_userint_text);
            holder.sales = convertView.findViewById(R.id.rebate_goods_list_sales);
            holder.price = convertView.findViewById(R.id.item_price);
            holder.title = convertView.findViewById(R.id.item_title);
            holder.container = convertView.findViewById(R.id.rebate_goods_list_container);

        } else {
            holder = (RebateHolder) convertView.getTag();
        }
        // Setting the tag on both paths keeps the holder reachable when this view is recycled into
        // a later call.
        convertView.setTag(holder);
        Product rebateGoods = getItem(position);
        holder.rebateText.setText("预计得" + rebateGoods.getRebateIntegral() + "金豆");
        holder.sales.setText("已拼"+rebateGoods.getSales()+"件");
        holder.title.setText(rebateGoods.getTitle());
        holder.price.setText("¥" + rebateGoods.getPlatformPrice());
        GlideUtils.loadImageDefault(context,rebateGoods.getImgUrl(),holder.image);

        // two-column grid: wider outer margin, narrower inner margin
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)holder.container.getLayoutParams();
        // The container's parent in the layout must be a LinearLayout, or the cast above throws
        // ClassCastException; its params object is edited in place.
        layoutParams.topMargin=DensityUtil.dpToPx(context,8);
        // Even positions are taken as the left column: position 0 gets 8 dp left and 4 dp right,
        // position 3 gets 4 dp left and 8 dp right, so adjacent cards sit 8 dp apart, the same as
        // the outer edges.
        if(position%2==0){
            layoutParams.leftMargin=DensityUtil.dpToPx(context,8);
            layoutParams.rightMargin=DensityUtil.dpToPx(context,4);
        }else {
            layoutParams.leftMargin=DensityUtil.dpToPx(context,4);
            layoutParams.rightMargin=DensityUtil.dpToPx(context,8);
        }
       // Both margins are set on every bind because a recycled card may come from the other
       // column; setting the params back makes the view lay out again.
       holder.container.setLayoutParams(layoutParams);
        return convertView;
    }


    private class RebateHolder {
        public ImageView image;
        public TextView rebateText;
        public TextView sales;
        public TextView price;
        public TextView title;
        public LinearLayout container;
    }
}
