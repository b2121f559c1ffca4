/*
 * Confirm handler for the logout dialog on SetActivity. It blanks the stored token and user id,
 * replaces the app's user info with a UserInfo built from null, logs out through the auth helper
 * and resets the login label text. Cancel does nothing.
 */
package app.account;

import app.dialog.TwoButtonListener;
import app.model.UserInfo;

import com.lanrotro.dzyp.activity.my.SetActivity;

public class SetActivityLogoutListener implements TwoButtonListener {

    public final SetActivity activity;

    public SetActivityLogoutListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SetActivity.getDialog(activity).setToken("");
        SetActivity.getDialogHolder(activity).setUserId("");
        SetActivity.getApp(activity).setUserInfo(new UserInfo(null));
        SetActivity.getAuthHelper(activity).logout(SetActivity.getActivity(activity));
        activity.tvLogin.setText("登 录");
    }

    @Override
    public void onCancel() {

    }
}
