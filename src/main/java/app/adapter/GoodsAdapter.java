/*
 * Binds ProductInfo records to rows inflated from item_goods, reusing each row's holder through
 * its tag. getView writes the rebate, sales, short title, end price and coupon amount with fixed
 * labels, and loads the picture through GlideUtils. It then sets the container's margins by
 * whether the position is even or odd. A null list gives an empty adapter.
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

import java.util.ArrayList;
import java.util.List;

import app.model.ProductInfo;
import app.picture.DensityUtil;
import app.picture.GlideUtils;

public class GoodsAdapter extends BaseAdapter {
    public Context context;
    public List<ProductInfo> items;
    public LayoutInflater inflater;

    public GoodsAdapter(Context context, List<ProductInfo> items) {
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
    public ProductInfo getItem(int i) {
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
        ProductViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_goods, null);
            holder = new ProductViewHolder();
            holder.image = view.findViewById(R.id.image);
            holder.rebateText = view.findViewById(R.id.rebateText);
            holder.salesText = view.findViewById(R.id.salesText);
            holder.priceText = view.findViewById(R.id.priceText);
            holder.titleText = view.findViewById(R.id.titleText);
            holder.couponText = view.findViewById(R.id.couponText);
            holder.container = view.findViewById(R.id.container);
        } else {
            holder = (ProductViewHolder) view.getTag();
        }
        // A freshly inflated row needs this so that a later recycled view returns the holder from
        // getTag. On reuse it stores the same object again.
        view.setTag(holder);

        ProductInfo model = getItem(i);
        holder.rebateText.setText("预计赚" + model.getRebateIntegral() + "元");
        holder.salesText.setText("月销" + model.getSales() + "件");
        holder.titleText.setText(model.getShortTitle());
        // Values are concatenated as the getters return them. For example, an end price of 19.9
        // shows as ¥19.9, and a coupon price of 5 shows as 5 followed by the coupon label.
        holder.priceText.setText("¥" + model.getEndPrice());
        holder.couponText.setText(model.getCouponPrice() + "元券");
        GlideUtils.loadImageDefault(context, model.getPic(), holder.image);

        // The cast requires the container's parent to be a LinearLayout. Even positions get 8dp
        // left and 4dp right, and odd positions the reverse, with 8dp on top in both cases. For
        // example, position 0 gets 8dp left and 4dp right, and position 1 gets 4dp left and 8dp
        // right.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dpToPx(context, 8.0F);
        if (i % 2 == 0) {
            layoutParams.leftMargin = DensityUtil.dpToPx(context, 8.0F);
            layoutParams.rightMargin = DensityUtil.dpToPx(context, 4.0F);
        } else {
            layoutParams.leftMargin = DensityUtil.dpToPx(context, 4.0F);
            layoutParams.rightMargin = DensityUtil.dpToPx(context, 8.0F);
        }
        holder.container.setLayoutParams(layoutParams);

        return view;
    }

    private class ProductViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView rebateText;
        public TextView salesText;
        public TextView priceText;
        public TextView couponText;
        public TextView titleText;
    }
}
