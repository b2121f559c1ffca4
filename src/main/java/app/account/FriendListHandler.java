/*
 * Applies one page of the friend list to FriendActivity. A success with errno 0 parses result.data
 * into UserInfo2 rows, which replace or extend the activity's friends list depending on
 * refreshMode. It then sets the pull directions from result.meta.total_pages. Every path ends the
 * refresh spinner. Apart from a 401 failure, which opens LoginActivity, each path then shows
 * layoutWarn when the list is empty and calls refreshList.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.FriendActivity;

import app.model.UserInfo2;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendListHandler extends JsonResponseHandler {
    public final FriendActivity activity;
    /**
     * With 1 or 2, a success replaces the list, and with any other value it appends the page.
     */
    public final int refreshMode;
    public final int page;

    public FriendListHandler(final FriendActivity activity, final int refreshMode, final int page) {
        this.activity = activity;
        this.refreshMode = refreshMode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        this.activity.logJson(errorResponse);
        this.activity.dismissLoading();
        activity.lvFriend.onRefreshComplete();

        // The null check guards the errno read, and a failure with no body falls to the else
        // branch and empties the list.
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            this.activity.startActivity(new Intent(FriendActivity.getHostActivity(this.activity), LoginActivity.class));
        } else {
            // After the clear the list is empty, so the warning layout is shown and refreshList
            // draws no rows.
            FriendActivity.getFriends(this.activity).clear();
            if (FriendActivity.getFriends(this.activity).size() == 0) {
                this.activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                this.activity.layoutWarn.setVisibility(View.GONE);
            }
            FriendActivity.refreshList(this.activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.activity.logJson(response);
        this.activity.dismissLoading();
        activity.lvFriend.onRefreshComplete();

        if (response.optInt("errno") == 0) {
            try {
                JSONObject results = response.optJSONObject("result");
                if (results instanceof JSONObject) {
                    JSONArray data = results.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        List<UserInfo2> _friends = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.optJSONObject(i);
                            if (item instanceof JSONObject) {
                                _friends.add(new UserInfo2(item));
                            }
                        }

                        // Example: with 20 friends shown, a reply of 10 rows in mode 1 or 2 leaves
                        // 10, and in any other mode leaves 30.
                        if (refreshMode == 1 || refreshMode == 2) {
                            FriendActivity.getFriends(this.activity).clear();
                        }
                        if (_friends.size() > 0) {
                            FriendActivity.getFriends(this.activity).addAll(_friends);
                        }

                        // BOTH is set before meta is parsed. If meta is absent or not an object,
                        // the constructor throws, the catch prints the error and both directions
                        // stay enabled, with the list already updated.
                        this.activity.lvFriend.setMode(PullToRefreshBase.Mode.BOTH);
                        JSONObject meta = new JSONObject(results.optString("meta"));
                        int totalPages = meta.optInt("total_pages");
                        // Example: page 2 of total_pages 2 disables pull-up, while page 1 of 2
                        // keeps it. A missing total_pages reads as 0 and disables pull-up for any
                        // non-negative page.
                        if (page >= totalPages) {
                            this.activity.lvFriend.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            this.activity.lvFriend.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno empties the list rather than keeping stale rows.
            FriendActivity.getFriends(this.activity).clear();
        }

        if (FriendActivity.getFriends(this.activity).size() == 0) {
            this.activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            this.activity.layoutWarn.setVisibility(View.GONE);
        }
        FriendActivity.refreshList(this.activity);
    }
}
