package app.tbk.callback;

import app.dialog.TabSelectListener;

import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

/**
 * Share sheet choice: 1 WeChat friends, 2 WeChat moments, 3 QQ friends, 4 QQ zone.
 */
public class TbkInfoShareListener implements TabSelectListener {

    public final TbkInfoActivity activity;

    public TbkInfoShareListener(TbkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        switch (index) {
            case 1:
                // 0 is the WeChat chat scene, 1 the moments timeline.
                activity.shareToWeChat(0);
                break;
            case 2:
                activity.shareToWeChat(1);
                break;
            case 3:
                // cflag 0 shares to a QQ friend, 1 opens the QQ zone share.
                activity.shareToQq(0);
                break;
            case 4:
                activity.shareToQq(1);
                break;
            default:
                break;
        }
    }
}
