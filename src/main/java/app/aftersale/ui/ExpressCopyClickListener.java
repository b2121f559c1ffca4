/*
 * Copies the activity's express number to the clipboard on click, and shows a confirmation toast
 * only when copyToClipboard returns true.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;

import app.picture.AppUtils;

public class ExpressCopyClickListener
		implements View.OnClickListener
{
	public final ExpressActivity activity;

	public ExpressCopyClickListener(ExpressActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtils.copyToClipboard(ExpressActivity.getHostActivity(activity), ExpressActivity.getExpressNo(activity)))
		{
			activity.showToast("已复制到剪切板");
		}
	}
}
