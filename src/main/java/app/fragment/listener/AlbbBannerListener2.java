/*
 * Sends a tap on the fragment's top banner to a screen chosen by the tapped advertisement's
 * address type. Type 1 opens WebActivity with the address as the URL and the name as the title.
 * Type 2 opens AlbbInfoActivity for a product whose id is the address. Type 3 opens
 * AlbbSearchActivity with the address as the keyword. Any other type does nothing.
 */
package app.fragment.listener;

import android.content.Intent;

import app.model.Advertisement;
import app.model.Product;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;
import com.youth.banner.listener.OnBannerListener;

public class AlbbBannerListener2 implements OnBannerListener {
    public final AlbbFragment fragment;

    public AlbbBannerListener2(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    public void OnBannerClick(Object data, int position) {
        // The banner's data argument is not read; position indexes the fragment's top banner list
        // directly, so the banner must show items in the same order as that list.
        Advertisement advertisement = AlbbFragment.getTopBannerItems(fragment).get(position);
        if (advertisement.getAdAddrType() == 1) {
            Intent intent = new Intent(AlbbFragment.getHostActivity4(fragment), WebActivity.class);
            intent.putExtra("url", advertisement.getAdAddr());
            intent.putExtra("title", advertisement.getName());
            fragment.startActivity(intent);
        } else if (advertisement.getAdAddrType() == 2) {
            Product product = new Product(null);
            product.setProductId(advertisement.getAdAddr());
            Intent intent = new Intent(AlbbFragment.getHostActivity5(fragment), AlbbInfoActivity.class);
            intent.putExtra("productInfo", product);
            fragment.startActivity(intent);
        } else if (advertisement.getAdAddrType() == 3) {
            Intent intent = new Intent(AlbbFragment.getHostActivity6(fragment), AlbbSearchActivity.class);
            intent.putExtra("keyword", advertisement.getAdAddr());
            fragment.startActivity(intent);
        }
    }
}
