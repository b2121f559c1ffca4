/*
 * Reports a share's outcome through the fragment's messages: cancelling shows nothing, and an
 * error shows its message.
 */
package app.fragment.listener;

import com.lanrotro.dzyp.fragment.MyFragment;

public class MyShareCallback implements sdk.share.ShareListener {
    public final MyFragment fragment;

    public MyShareCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object o) {
        // Concatenation turns a null result into the text "null"; the success message follows only
        // for a non-null result.
        fragment.showMessage("" + o);
        if (o != null) {
            fragment.showMessage("分享成功");
        }
    }

    @Override
    public void onError(sdk.share.ShareError e) {
        fragment.showMessage(e.errorMessage);
    }
}
