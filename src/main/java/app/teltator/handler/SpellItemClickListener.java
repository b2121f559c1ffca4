/*
 * An item click handler for SpellActivity's list. A user id of 0 counts as logged out and sends
 * the user to LoginActivity; otherwise openSkuPage runs.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrotro.dzyp.activity.albb.SpellActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

public class SpellItemClickListener implements AdapterView.OnItemClickListener {
    public final SpellActivity activity;

    public SpellItemClickListener(SpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 未登录时先跳转登录
        if (SpellActivity.getApp(activity).getUserInfo().getUserId() == 0) {
            Intent intent = new Intent(SpellActivity.getHostActivity(activity), LoginActivity.class);
            // Uses a plain startActivity with no request code, unlike AlbbInfoItemClickListener,
            // so this activity gets no result when login finishes.
            activity.startActivity(intent);
        } else {
            activity.openSkuPage();
        }
    }
}
