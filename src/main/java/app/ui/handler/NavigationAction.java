/*
 * Runs when the user confirms the home-page advertisement dialog: it opens the ad's target
 * according to its address type, then, for ads flagged as one-time, stores the ad's id as a
 * HistoryRecord in Realm. ProductListHandler checks that Realm table before showing the dialog, so
 * a recorded ad does not pop up again. Cancelling records nothing, so the ad can show again next
 * time.
 */
package app.ui.handler;

import android.content.Intent;

import app.db.HistoryRecord;
import app.dialog.ImageDialogListener;
import app.model.Advertisement;
import app.model.Product;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.main.WebActivity;

import io.realm.Realm;

public class NavigationAction implements ImageDialogListener {
    /**
     * 主页广告加载回调
     */
    public final ProductListHandler handler;

    /**
     * 广告内容对象
     */
    public final Advertisement info;

    /**
     * 构造函数
     *
     * @param handler 主页广告加载回调
     * @param info    广告内容对象
     */
    public NavigationAction(ProductListHandler handler, Advertisement info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public void onConfirm() {
        // Type 1 treats adAddr as a web URL, type 2 as a product id and type 3 as a search
        // keyword; any other type opens nothing but still reaches the recording step below.
        if (info.getAdAddrType() == 1) {
            Intent intent = new Intent(MainActivity.getHomeActivity(handler.activity), WebActivity.class);
            intent.putExtra("url", info.getAdAddr());
            intent.putExtra("title", info.getName());
            handler.activity.startActivity(intent);
        } else if (info.getAdAddrType() == 2) {
            // The product is built without JSON and only its id is filled in from adAddr before it
            // is passed on.
            Product info1 = new Product(null);
            info1.setProductId(info.getAdAddr());
            Intent intent1 = new Intent(MainActivity.getMainHostActivity(handler.activity), AlbbInfoActivity.class);
            intent1.putExtra("productInfo", info1);
            handler.activity.startActivity(intent1);
        } else if (info.getAdAddrType() == 3) {
            Intent intent2 = new Intent(MainActivity.getWrappedActivity(handler.activity), AlbbSearchActivity.class);
            intent2.putExtra("keyword", info.getAdAddr());
            handler.activity.startActivity(intent2);
        }

        // 记录浏览条目
        if (info.getAdOnePop() == 1) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                realm.createObject(HistoryRecord.class).setId(info.getId());
                realm.commitTransaction();
            } finally {
                // finally closes the Realm instance even if the transaction throws.
                realm.close();
            }
        }
    }

    @Override
    public void onCancel() {}
}
