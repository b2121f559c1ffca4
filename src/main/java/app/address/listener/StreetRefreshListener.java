/*
 * Wires the street list's pull gestures to loadLocations. Pulling down passes 2 and pulling up
 * passes 3, matching the replace and append modes StreetResponseHandler distinguishes.
 */
package app.address.listener;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.address.StreetActivity;

public class StreetRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final StreetActivity activity;

    public StreetRefreshListener(StreetActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.loadLocations(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.loadLocations(3);
    }
}
