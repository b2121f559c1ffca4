/*
 * An item click handler for AlbbInfoActivity's list. A user id of 0 counts as logged out and sends
 * the user to LoginActivity; otherwise the activity's openSku runs.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

public class AlbbInfoItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbbInfoActivity activity;

    public AlbbInfoItemClickListener(AlbbInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 未登录时先跳转登录
        if (AlbbInfoActivity.getApplication(activity).getUserInfo().getUserId() == 0) {
            Intent intent = new Intent(AlbbInfoActivity.getActivityForShare(activity), LoginActivity.class);
            // Started for a result with request code 1, unlike the plain startActivity used in
            // SpellItemClickListener.
            activity.startActivityForResult(intent, 1);
        } else {
            activity.openSku();
        }
    }
}
