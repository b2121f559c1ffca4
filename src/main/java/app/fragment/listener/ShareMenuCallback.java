/*
 * Turns the 1-based choice from the share sheet into one of two fragment calls, whose argument
 * picks the target: 0 for friends, 1 for moments or zone. Example: index 4 calls shareToQq(1).
 */
package app.fragment.listener;

import app.dialog.TabSelectListener;

import com.lanrotro.dzyp.fragment.MyFragment;

/**
 * Share sheet choice of the My tab: 1 WeChat friends, 2 WeChat moments, 3 QQ friends, 4 QQ zone.
 */
public class ShareMenuCallback implements TabSelectListener {
    public final MyFragment fragment;

    public ShareMenuCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        switch (index) {
            case 1:
                fragment.shareToWeChat(0);
                break;
            case 2:
                fragment.shareToWeChat(1);
                break;
            case 3:
                fragment.shareToQq(0);
                break;
            case 4:
                fragment.shareToQq(1);
                break;
            // Any other index, such as 0 or a negative one, starts no share.
            default:
                break;
        }
    }
}
