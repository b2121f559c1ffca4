/*
 * Attaches AlbbInfoActivity's views to its fields and gives six clickable views their own click
 * listener, each built with this binding and the activity. The constructor looks up every view
 * once and stores the clickable ones in the view fields. unbind later removes those listeners and
 * drops the references. unbind must come after construction, and the target field marks whether
 * the binding is still live.
 */
package com.lanrotro.dzyp.activity.albb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.teltator.handler.AlbbInfoFifthClickListener;
import app.teltator.handler.AlbbInfoFirstClickListener;
import app.teltator.handler.AlbbInfoFourthClickListener;
import app.teltator.handler.AlbbInfoSecondClickListener;
import app.teltator.handler.AlbbInfoSixthClickListener;
import app.teltator.handler.AlbbInfoThirdClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lanrotro.dzyp.R;
import com.youth.banner.Banner;

public class AlbbInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity the views were written into. unbind sets it to null, and that null is what makes
   * a later unbind do nothing.
   */
  public AlbbInfoActivity target;

  /**
   * Each view field keeps a clickable view found in the constructor so that unbind can remove its
   * listener; only views that get a listener are kept.
   */
  public View viewBack;

  public View viewShare;

  public View viewRule;

  public View viewMore;

  public View viewFavour;

  public View viewBuy;

  @UiThread
  public AlbbInfoActivity_ViewBinding(AlbbInfoActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the layout must contain every one of these ids; the quoted text only labels
    // the failure.
    target.svAlbbInfo = Utils.findRequiredViewAsType(source, R.id.sv_albb_info, "field 'svAlbbInfo'", PullToRefreshScrollView.class);
    target.bannerAlbbInfo = Utils.findRequiredViewAsType(source, R.id.banner_albb_info, "field 'bannerAlbbInfo'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvParentRebate = Utils.findRequiredViewAsType(source, R.id.tv_parent_rebate, "field 'tvParentRebate'", TextView.class);
    target.tvGrandParentRebate = Utils.findRequiredViewAsType(source, R.id.tv_grand_parent_rebate, "field 'tvGrandParentRebate'", TextView.class);
    target.lvSpell = Utils.findRequiredViewAsType(source, R.id.lv_spell, "field 'lvSpell'", ListView.class);
    target.webInfo = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'webInfo'", WebView.class);
    // One local variable is reused for each clickable view: it is stored in its field before its
    // listener is set, in the same order for all six.
    View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    this.viewBack = view;
    view.setOnClickListener(new AlbbInfoFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    this.viewShare = view;
    view.setOnClickListener(new AlbbInfoSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    this.viewRule = view;
    view.setOnClickListener(new AlbbInfoThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    this.viewMore = view;
    view.setOnClickListener(new AlbbInfoFourthClickListener(this, target));
    // tv_favour is both a field and a click target, so it is found once, cast into tvFavour, and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_favour, "field 'tvFavour' and method 'onViewClicked'");
    target.tvFavour = Utils.castView(view, R.id.tv_favour, "field 'tvFavour'", TextView.class);
    this.viewFavour = view;
    view.setOnClickListener(new AlbbInfoFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    this.viewBuy = view;
    view.setOnClickListener(new AlbbInfoSixthClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Releases the click listeners and view references taken in the constructor
    if (this.target == null) {
      return;
    }
    // Clearing target first means a second call stops at the guard above instead of calling
    // setOnClickListener on view fields that are now null.
    this.target = null;
    this.viewBack.setOnClickListener(null);
    this.viewBack = null;
    this.viewShare.setOnClickListener(null);
    this.viewShare = null;
    this.viewRule.setOnClickListener(null);
    this.viewRule = null;
    this.viewMore.setOnClickListener(null);
    this.viewMore = null;
    this.viewFavour.setOnClickListener(null);
    this.viewFavour = null;
    this.viewBuy.setOnClickListener(null);
    this.viewBuy = null;
  }
}
