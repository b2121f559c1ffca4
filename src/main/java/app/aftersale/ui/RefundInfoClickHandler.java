/*
 * Connects clicks on the refund-info page to RefundInfoActivity. The butterknife base class
 * filters out rapid repeat taps before doClick runs, and the activity and binding references are
 * set once in the constructor.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.RefundInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundInfoActivity_ViewBinding;

/**
 * doClick() only calls RefundInfoActivity.onViewClicked with the view it was given.
 */
public class RefundInfoClickHandler extends DebouncingOnClickListener {

  public final RefundInfoActivity activity;
  public final RefundInfoActivity_ViewBinding binding;

  public RefundInfoClickHandler(RefundInfoActivity_ViewBinding binding, RefundInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
