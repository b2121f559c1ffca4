/*
 * Turns a banner tap into navigation. It looks up the tapped advertisement in the fragment's
 * banner list and branches on its type: 1 opens a web page, 2 opens product details and 3 opens a
 * keyword search. A tap on any other type does nothing.
 */
package app.fragment.listener;

import android.content.Intent;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;
import com.youth.banner.listener.OnBannerListener;

import app.model.Advertisement;
import app.model.Product;

public class AlbbBannerListener implements OnBannerListener {
    public final AlbbFragment fragment;

    public AlbbBannerListener(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object o, int i) {
        // The banner position indexes straight into bannerAdList, so that list must hold the ads
        // in the same order the banner shows them.
        Advertisement ad = AlbbFragment.bannerAdList(fragment).get(i);
        if (ad.getType() == 1)
        {
            // link
            Intent intent = new Intent(AlbbFragment.webBannerContext(fragment), WebActivity.class);
            intent.putExtra("url", ad.getTarget());
            intent.putExtra("title", ad.getTitle());
            fragment.startActivity(intent);
        }
        else if (ad.getType() == 2)
        {
            // product
            Product product = new Product(null);
            product.setProductId(ad.getTarget());

            Intent intent = new Intent(AlbbFragment.productBannerContext(fragment), AlbbInfoActivity.class);
            intent.putExtra("productInfo", product);
            fragment.startActivity(intent);
        }
        else if (ad.getType() == 3)
        {
            // keyword
            Intent intent = new Intent(AlbbFragment.searchBannerContext(fragment), AlbbSearchActivity.class);
            intent.putExtra("keyword", ad.getTarget());
            fragment.startActivity(intent);
        }
    }
}
