/*
 * Connects the city list's pull gestures to loadLocations. Pulling down passes 2 and pulling up
 * passes 3, the modes CityResponseHandler uses to replace or append.
 */
package app.address.listener;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.address.CityActivity;

public class CityRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final CityActivity activity;

    public CityRefreshListener(CityActivity thisActivity) {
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
