/*
 * Applies one page of the announcement list to AnnounceActivity. The type given to the constructor
 * decides the merge: 1 or 2 replaces the shared announcement list, and any other value, such as 3
 * from a pull-up, appends to it. pageNumber is compared with the server's total_pages to decide
 * whether pull-up stays enabled. Both callbacks end the pull-to-refresh animation, show the
 * warning layout when the list is empty and call refreshList so the list redraws. A 401 failure
 * opens LoginActivity instead.
 */
package app.announce.handler;

import android.content.Intent;
import android.view.View;

import app.model.Message;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.announce.AnnounceActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 公告列表响应句柄
 */
public class AnnounceListResponseHandler extends JsonResponseHandler {
    public final AnnounceActivity activity;

    /**
     * Load mode set by the caller; AnnounceRefreshListener passes 2 on pull-down and 3 on pull-up.
     */
    public final int type;
    public final int pageNumber;

    public AnnounceListResponseHandler(AnnounceActivity _activity, int _type, int _pageNumber) {
        activity = _activity;
        type = _type;
        pageNumber = _pageNumber;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject response) {
        super.onFailure(statusCode, headers, t, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();
        this.activity.lvAnnounce.onRefreshComplete();

        // A missing body counts as status 0, so it takes the ordinary failure branch.
        int status = response != null ? response.optInt("errno") : 0;
        if (status == 401) {
            Intent intent = new Intent(AnnounceActivity.getHostActivity(this.activity), LoginActivity.class);
            this.activity.startActivity(intent);
        } else {
            // Any failure other than 401 drops what was shown, and because the list is then empty
            // the check below shows the warning layout.
            AnnounceActivity.getAnnounces(this.activity).clear();

            if (AnnounceActivity.getAnnounces(this.activity).size() == 0) {
                this.activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                this.activity.layoutWarn.setVisibility(View.GONE);
            }

            AnnounceActivity.refreshList(this.activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();
        this.activity.lvAnnounce.onRefreshComplete();

        int status = response.optInt("errno");
        if (status == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray list = result.optJSONArray("data");
                    if (list instanceof JSONArray) {
                        List<Message> array = new ArrayList<Message>();

                        for (int i = 0; i < list.length(); i++) {
                            JSONObject item = list.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, so a page can add
                            // fewer items than the array length.
                            if (item instanceof JSONObject) {
                                array.add(new Message(item));
                            }
                        }

                        // 首次加载或下拉刷新时清空旧数据
                        if (type == 1 || type == 2) {
                            AnnounceActivity.getAnnounces(this.activity).clear();
                        }

                        if (array.size() > 0) {
                            AnnounceActivity.getAnnounces(this.activity).addAll(array);
                        }

                        // Pull-up is enabled before meta is read, so if parsing meta throws, the
                        // list can still be paged.
                        this.activity.lvAnnounce.setMode(PullToRefreshBase.Mode.BOTH);

                        // meta is read as a string and parsed again. If it is missing, the empty
                        // string makes the constructor throw and the catch only logs it, while the
                        // items already merged stay.
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int pageCount = meta.optInt("total_pages");

                        // For example, page 3 with total_pages 3 leaves only pull-down, and page 2
                        // of 3 keeps pull-up; a missing total_pages reads as 0 and also turns
                        // pull-up off.
                        if (pageNumber >= pageCount) {
                            this.activity.lvAnnounce.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            this.activity.lvAnnounce.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AnnounceActivity.getAnnounces(this.activity).clear();
        }

        if (AnnounceActivity.getAnnounces(this.activity).size() == 0) {
            this.activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            this.activity.layoutWarn.setVisibility(View.GONE);
        }

        AnnounceActivity.refreshList(this.activity);
    }
}
