/*
 * Maps the two pull gestures on the express list to loadExpress calls: pull-down passes 2 and
 * pull-up passes 3. ExpressDetailHandler treats 2 as a fresh load that clears the list, and 3 as a
 * load that appends.
 */
package app.aftersale.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;

public class ExpressRefreshListener
		implements PullToRefreshBase.OnRefreshListener2<ListView>
{
	public final ExpressActivity activity;

	public ExpressRefreshListener(ExpressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadExpress(2);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadExpress(3);

	}
}
