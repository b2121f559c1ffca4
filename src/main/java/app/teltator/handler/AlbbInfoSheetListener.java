/*
 * Maps the four share sheet rows to AlbbInfoActivity's share methods. The int passed becomes
 * WeChat's scene or QQ's cflag, and any other index does nothing.
 */
package app.teltator.handler;

import app.dialog.TabSelectListener;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;

/**
 * Share sheet of the product detail: 1 WeChat friend, 2 WeChat moments, 3 QQ friend, 4 QQ zone.
 */
public class AlbbInfoSheetListener implements TabSelectListener {
    public final AlbbInfoActivity activity;

    public AlbbInfoSheetListener(AlbbInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        switch (index) {
            case 1:
                activity.shareToWeChat(0);
                break;
            case 2:
                activity.shareToWeChat(1);
                break;
            case 3:
                // This row passes 2 as the cflag, and the QQ zone row passes 1.
                activity.shareToQq(2);
                break;
            case 4:
                activity.shareToQq(1);
                break;
        }
    }
}
