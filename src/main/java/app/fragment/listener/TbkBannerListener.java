/*
 * Turns a banner tap into navigation. It fetches the advertisement at the tapped position from the
 * fragment's banner list and branches on its type: 1 for a web page, 2 for product details and 3
 * for a keyword search. Any other type value leaves the tap without effect.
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

public class TbkBannerListener implements OnBannerListener {
    public final TbkFragment fragment;

    public TbkBannerListener(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object o, int i) {
        // The position is used as a direct index, so bannerAdList must be in the same order as the
        // banner's images.
        Advertisement ad = TbkFragment.bannerAdList(fragment).get(i);
        if (ad.getType() == 1)
        {
            // link
            Intent intent = new Intent(TbkFragment.webBannerContext(fragment), WebActivity.class);
            intent.putExtra("url", ad.getTarget());
            intent.putExtra("title", ad.getTitle());
            fragment.startActivity(intent);
        }
        else if (ad.getType() == 2)
        {
            // product
            ProductInfo product = new ProductInfo(null);
            product.setProductId(ad.getTarget());

            Intent intent = new Intent(TbkFragment.productBannerContext(fragment), TbkInfoActivity.class);
            intent.putExtra("productInfo", product);
            fragment.startActivity(intent);
        }
        else if (ad.getType() == 3)
        {
            // keyword
            Intent intent = new Intent(TbkFragment.searchBannerContext(fragment), TbkSearchActivity.class);
            intent.putExtra("keyword", ad.getTarget());
            fragment.startActivity(intent);
        }
    }
}
