/*
 * Lists the group-buy orders in progress for one product in a pull-to-refresh list, and leads on
 * to SKU selection. loadData reads the product, sets the item listener, creates the adapter with
 * the sort-order string from AppUtils and fetches page 1. loadOrders requests pages of 20, ordered
 * by created_at descending, and SpellListResponseHandler receives the mode and page it needs to
 * place the results. openSkuPage opens SkuActivity only once the agreement is read and the product
 * has SKUs.
 */
package com.lanrotro.dzyp.activity.albb;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.GroupBuyAdapter;
import app.teltator.handler.SpellBuyCallback;
import app.teltator.handler.SpellItemClickListener;
import app.teltator.handler.SpellListResponseHandler;
import app.teltator.handler.SpellRefreshListener;
import app.dialog.WebDialog;
import app.request.RequestParamsBuilder;
import app.model.Product;
import app.model.SpellItem;
import app.picture.AppUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SpellActivity extends BaseActivity {
  public LinearLayout layoutWarn;
  public PullToRefreshListView lvSpell;
  /**
   * Shared with the adapter, which is built over this list in updateAdapter.
   */
  public List<SpellItem> spellItems;
  public GroupBuyAdapter spellAdapter;
  public Product productInfo;

  @Override
  public int getLayoutId() {
    return 2131427420;
  }

  @Override
  public void initView() {}

  @Override
  public void loadData() {
    this.productInfo = (Product)getIntent().getSerializableExtra("productInfo");
    this.lvSpell.setOnItemClickListener(new SpellItemClickListener(this));
    this.spellItems = new ArrayList<SpellItem>();
    // The adapter is created before the first request, over the still empty list.
    updateAdapter(AppUtils.getSortOrder());
    loadOrders(1);
  }

  /**
   * Until the agreement is marked as read, a WebDialog with the configured prompt is shown
   * instead, with SpellBuyCallback as its listener. A product without SKUs gets a toast instead,
   * since SkuActivity needs at least one SKU.
   */
  public void openSkuPage() {
    if (!this.dataHelper.isAgreementReaded()) {
      WebDialog webDialog = new WebDialog();
      webDialog.show(this.activity, this.application.getConfig().getPrompt());
      webDialog.setListener(new SpellBuyCallback(this));
      return;
    } 
    if (this.productInfo.getSku().size() == 0) {
      showToast("无法获取商品参数");
      return;
    } 
    Intent intent = new Intent(this.activity, SkuActivity.class);
    intent.putExtra("productInfo", this.productInfo);
    startActivity(intent);
  }

  public void loadOrders(int mode) {
    // Mode 1 shows the loading view, mode 3 requests the next page
    if (mode == 1)
      showLoading(); 
    // Modes other than 3 request page 1. For mode 3 the page follows from how many items are held:
    // 40 items give 40 / 20 + 1 = 3.
    int i = 1;
    if (mode == 3)
      i = this.spellItems.size() / 20 + 1; 
    RequestParamsBuilder requestParams = new RequestParamsBuilder();
    requestParams.put(this.productInfo.getProductId(), "product_id", 0);
    requestParams.put("created_at", "order", 0);
    requestParams.put("desc", "sort", 0);
    requestParams.put(i + "", "page", 0);
    requestParams.put("20", "page_size", 10000);
    AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
    asyncHttpClient.setTimeout(60000);
    if (this.application.getAppData().getToken() != null && this.application.getAppData().getToken().length() > 0)
      asyncHttpClient.addHeader("Authorization", this.application.getAppData().getToken()); 
    // The handler receives the mode and page number along with this activity.
    asyncHttpClient.get("https://api.mall.example/v3/order/processing", requestParams.build(), new SpellListResponseHandler(this, mode, i));
  }

  /**
   * Creates the adapter on the first call; later calls store serverTime on it and notify it.
   */
  public final void updateAdapter(String serverTime) {
    if (this.spellAdapter == null) {
      this.spellAdapter = new GroupBuyAdapter(this.activity, this.spellItems, serverTime);
      this.lvSpell.setAdapter(this.spellAdapter);
    } else {
      this.spellAdapter.serverTime = serverTime;
      this.spellAdapter.notifyDataSetChanged();
    } 
    // The refresh listener is set again on every call, replacing the earlier one.
    this.lvSpell.setOnRefreshListener(new SpellRefreshListener(this));
  }

  public void onViewClicked(View view) {
    if (view.getId() == R.id.btn_back) {
      finish();
    }
  }

  /**
   * These static accessors give callers that hold only the owner the application, host activity,
   * product, preferences and item list.
   */
  public static com.lanrotro.dzyp.application.MyApplication getApp(SpellActivity owner) {
    return owner.application;
  }

  public static android.app.Activity getHostActivity(SpellActivity owner) {
    return owner.activity;
  }

  public static android.app.Activity getHostActivity2(SpellActivity owner) {
    return owner.activity;
  }

  public static android.app.Activity getHostActivity3(SpellActivity owner) {
    return owner.activity;
  }

  public static Product getProductInfo(SpellActivity owner) {
    return owner.productInfo;
  }

  public static app.picture.AppPreferences getSessionManager(SpellActivity owner) {
    return owner.dataHelper;
  }

  public static List<SpellItem> getSpellItems(SpellActivity owner) {
    return owner.spellItems;
  }

  public static void applyFilter(SpellActivity owner, String serverTime) {
    owner.updateAdapter(serverTime);
  }

  @Override
  public boolean usesEventBus() {
    return false;
  }
}
