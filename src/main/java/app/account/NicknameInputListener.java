/*
 * Sends a nickname confirmed in the input dialog to MyInfoActivity.updateMemberInfoFrom under the
 * field name nickname.
 */
package app.account;

import app.dialog.InputListener;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;

public class NicknameInputListener implements InputListener {
    public final MyInfoActivity activity;

    public NicknameInputListener(final MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String nickname) {
        // An empty entry is dropped without any feedback.
        if (nickname.length() == 0) {
            return;
        }
        MyInfoActivity.updateMemberInfoFrom(this.activity, "nickname", nickname);
    }
}
