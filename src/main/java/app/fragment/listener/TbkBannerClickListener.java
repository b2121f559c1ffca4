/*
 * Opens a screen from the fragment when an ad of the second banner is tapped. The ad's target
 * string is read as a URL, a product id or a search keyword, depending on its type. An ad of any
 * other type does nothing.
 */
package app.fragment.listener;

import android.content.Intent;

import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;
import com.lanrotro.dzyp.fragment.TbkFragment;
import com.youth.banner.listener.OnBannerListener;

import app.model.Advertisement;
import app.model.ProductInfo;

/**
 * Routes a tap on the second banner by the ad's type, as TbkBannerListener does for the top
 * banner: 1 opens a web page, 2 a product, 3 a search.
 */
public class TbkBannerClickListener implements OnBannerListener {
    public final TbkFragment fragment;

    public TbkBannerClickListener(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object o, int i) {
        // The banner position indexes secondBannerItems directly, so that list must hold the
        // banner's ads in the same order. A shorter list throws IndexOutOfBoundsException.
        Advertisement ad = fragment.secondBannerItems.get(i);
        if (ad.getType() == 1) {
            Intent intent = new Intent(fragment.activity, WebActivity.class);
            intent.putExtra("url", ad.getTarget());
            intent.putExtra("title", ad.getTitle());
            fragment.startActivity(intent);
        } else if (ad.getType() == 2) {
            // A ProductInfo built from null JSON carries only the id taken from the ad's target.
            // The info screen receives that object as the "productInfo" extra.
            ProductInfo product = new ProductInfo(null);
            product.setProductId(ad.getTarget());
            Intent intent = new Intent(fragment.activity, TbkInfoActivity.class);
            intent.putExtra("productInfo", product);
            fragment.startActivity(intent);
        } else if (ad.getType() == 3) {
            Intent intent = new Intent(fragment.activity, TbkSearchActivity.class);
            intent.putExtra("keyword", ad.getTarget());
            fragment.startActivity(intent);
        }
    }
}
