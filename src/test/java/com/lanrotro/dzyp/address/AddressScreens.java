package com.lanrotro.dzyp.address;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.StandInTest;
import com.lanrotro.dzyp.application.MyApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import app.model.UserInfo;

/**
 * Shared steps of the address tests: a signed-in member, the shop's address rows, a tap on a list
 * row and the toast the screen shows.
 */
public abstract class AddressScreens extends StandInTest {
    public static final String HOST = "api.mall.example";

    @Before
    public void signIn() throws Exception {
        MyApplication.getInstance().setUserInfo(new UserInfo(new JSONObject("{\"id\":\"5\",\"jwt\":\"token-5\"}")));
    }

    /** One address as the shop's API sends it. */
    public static String address(String id, String name, String mobile, String city, String isDefault) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"mobile\":\"" + mobile
                + "\",\"province\":\"广东省\",\"city\":\"" + city + "\",\"area\":\"天河区\",\"street\":\"石牌街道\""
                + ",\"location\":\"中山大道1号\",\"is_default\":\"" + isDefault + "\"}";
    }

    /** A list reply: the rows and one page in all. */
    public static String list(String... rows) {
        return "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[" + String.join(",", rows)
                + "],\"meta\":{\"total_pages\":1}}}";
    }

    /** A location reply of the region pickers. */
    public static String locations(String code, String name) {
        return list("{\"code\":\"" + code + "\",\"name\":\"" + name + "\"}");
    }

    /** The row the list shows at index (header rows not counted), after the list laid it out. */
    public static View row(PullToRefreshListView list, int index) {
        ListView lv = list.getRefreshableView();
        int position = index + lv.getHeaderViewsCount();
        waitUntil(() -> {
            lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            lv.layout(0, 0, 1080, 1920);
            return lv.getChildAt(position - lv.getFirstVisiblePosition()) != null;
        });
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        assertNotNull(row);
        return row;
    }

    /** The texts of a row's shown text views, joined by spaces. */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = text(group.getChildAt(i));
                if (t.length() > 0) {
                    sb.append(sb.length() > 0 ? " " : "").append(t);
                }
            }
        }
        return sb.toString();
    }

    /** Taps the row at index as a user does. */
    public static void tap(PullToRefreshListView list, int index) {
        ListView lv = list.getRefreshableView();
        View row = row(list, index);
        lv.performItemClick(row, index + lv.getHeaderViewsCount(), lv.getItemIdAtPosition(index + lv.getHeaderViewsCount()));
    }

    /** Waits for the toast with that text (toasts are shown from another thread). */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
