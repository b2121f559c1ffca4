/*
 * Injects MyFragment's views and wires their clicks, following ButterKnife's Unbinder pattern. The
 * constructor looks up each required view in the inflated layout and casts the displayed ones into
 * the fragment's public fields. It gives each tappable view a listener built with this binding and
 * the fragment, and keeps those views in its own fields. unbind reverses all of this once: it
 * nulls the fragment's fields, detaches every listener and drops the stored views.
 */
package com.lanrotro.dzyp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.fragment.listener.MyAnnounceClickListener;
import app.fragment.listener.MyAvatarClickListener;
import app.fragment.listener.MyBeanClickListener;
import app.fragment.listener.MyCopyInviteClickListener;
import app.fragment.listener.MyFavourClickListener;
import app.fragment.listener.MyFeedbackClickListener;
import app.fragment.listener.MyFootPrintsClickListener;
import app.fragment.listener.MyFriendClickListener;
import app.fragment.listener.MyHelpClickListener;
import app.fragment.listener.MyNicknameClickListener;
import app.fragment.listener.MyOrderDeliveryClickListener;
import app.fragment.listener.MyOrderFailClickListener;
import app.fragment.listener.MyOrderReturnClickListener;
import app.fragment.listener.MyOrderUnderwayClickListener;
import app.fragment.listener.MyOrderWaitConfirmClickListener;
import app.fragment.listener.MyOrderWaitDeliverClickListener;
import app.fragment.listener.MyOrderWaitPayClickListener;
import app.fragment.listener.MySetClickListener;
import app.fragment.listener.MyShareClickListener;
import app.fragment.listener.MyBrareRelClickListener;
import app.fragment.listener.MyBrareRelFriendClickListener;
import app.fragment.listener.MyWalletClickListener;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.lanrotro.dzyp.R;
import com.youth.banner.Banner;

/**
 * Create one instance per inflated view and call unbind when that view goes away; a second unbind
 * throws.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses this field's null state to detect a
   * repeated call.
   */
  public MyFragment target;

  /**
   * The tappable views are kept only so unbind can remove their listeners. All 22 of these fields
   * each match one setOnClickListener call in the constructor.
   */
  public View avatarView;

  public View nicknameView;

  public View copyInviteView;

  public View shareView;

  public View beanView;

  public View walletView;

  public View friendView;

  public View announceView;

  public View orderUnderwayView;

  public View orderWaitPayView;

  public View orderWaitDeliverView;

  public View orderWaitConfirmView;

  public View orderReturnView;

  public View orderDeliveryView;

  public View orderFailView;

  public View brareRelView;

  public View brareRelFriendView;

  public View feedbackView;

  public View favourView;

  public View footPrintsView;

  public View helpView;

  public View setView;

  /**
   * Must run on the UI thread. Utils.findRequiredView fails when an id is missing from the layout,
   * and each description string names the field and method affected, for that failure message.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is both a fragment field and tappable, so the one looked-up view is cast into
    // ivAvatar, stored in avatarView and given a listener; the nickname below follows the same
    // steps.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new MyAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    nicknameView = view;
    view.setOnClickListener(new MyNicknameClickListener(this, target));
    // These seven views are display-only: each is looked up and typed in one call, with no
    // listener and no stored copy here.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.bannerMy = Utils.findRequiredViewAsType(source, R.id.banner_my, "field 'bannerMy'", Banner.class);
    // From here on each view is only tappable: it gets no fragment field, just a stored reference
    // and a listener.
    view = Utils.findRequiredView(source, R.id.iv_copy_invite, "method 'onViewClicked'");
    copyInviteView = view;
    view.setOnClickListener(new MyCopyInviteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new MyShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bean, "method 'onViewClicked'");
    beanView = view;
    view.setOnClickListener(new MyBeanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
    walletView = view;
    view.setOnClickListener(new MyWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onViewClicked'");
    friendView = view;
    view.setOnClickListener(new MyFriendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_announce, "method 'onViewClicked'");
    announceView = view;
    view.setOnClickListener(new MyAnnounceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_underway, "method 'onViewClicked'");
    orderUnderwayView = view;
    view.setOnClickListener(new MyOrderUnderwayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_wait_pay, "method 'onViewClicked'");
    orderWaitPayView = view;
    view.setOnClickListener(new MyOrderWaitPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_wait_deliver, "method 'onViewClicked'");
    orderWaitDeliverView = view;
    view.setOnClickListener(new MyOrderWaitDeliverClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_wait_confirm, "method 'onViewClicked'");
    orderWaitConfirmView = view;
    view.setOnClickListener(new MyOrderWaitConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_return, "method 'onViewClicked'");
    orderReturnView = view;
    view.setOnClickListener(new MyOrderReturnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_delivery, "method 'onViewClicked'");
    orderDeliveryView = view;
    view.setOnClickListener(new MyOrderDeliveryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_fail, "method 'onViewClicked'");
    orderFailView = view;
    view.setOnClickListener(new MyOrderFailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_tbk_order, "method 'onViewClicked'");
    brareRelView = view;
    view.setOnClickListener(new MyBrareRelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_tbk_order_friend, "method 'onViewClicked'");
    brareRelFriendView = view;
    view.setOnClickListener(new MyBrareRelFriendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new MyFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_favour, "method 'onViewClicked'");
    favourView = view;
    view.setOnClickListener(new MyFavourClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_foot_prints, "method 'onViewClicked'");
    footPrintsView = view;
    view.setOnClickListener(new MyFootPrintsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new MyHelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new MySetClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is nulled, so the fragment's views can still be
    // cleared after target is reset. A second call finds null and throws.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvMobile = null;
    target.tvInviteCode = null;
    target.tvIntegral = null;
    target.tvBalance = null;
    target.tvFriend = null;
    target.ivUnread = null;
    target.bannerMy = null;

    // Listeners are removed before the references are dropped, so a view that outlives this
    // binding no longer holds listeners constructed with this binding and the fragment.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    copyInviteView.setOnClickListener(null);
    copyInviteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    beanView.setOnClickListener(null);
    beanView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    announceView.setOnClickListener(null);
    announceView = null;
    orderUnderwayView.setOnClickListener(null);
    orderUnderwayView = null;
    orderWaitPayView.setOnClickListener(null);
    orderWaitPayView = null;
    orderWaitDeliverView.setOnClickListener(null);
    orderWaitDeliverView = null;
    orderWaitConfirmView.setOnClickListener(null);
    orderWaitConfirmView = null;
    orderReturnView.setOnClickListener(null);
    orderReturnView = null;
    orderDeliveryView.setOnClickListener(null);
    orderDeliveryView = null;
    orderFailView.setOnClickListener(null);
    orderFailView = null;
    brareRelView.setOnClickListener(null);
    brareRelView = null;
    brareRelFriendView.setOnClickListener(null);
    brareRelFriendView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    favourView.setOnClickListener(null);
    favourView = null;
    footPrintsView.setOnClickListener(null);
    footPrintsView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    setView.setOnClickListener(null);
    setView = null;
  }
}
