/*
 * Lets the user pick quantities for a product's SKUs and place an order. loadData splits the SKUs
 * into groups, shows a row of section tabs when there is more than one group, and puts the first
 * group's items in the list through StockEditAdapter. Quantity clicks and edits are handled by the
 * two listener objects created with this activity, and the static helpers expose the fields and
 * methods that code outside the class needs. updateTotal and submitOrder both walk every group,
 * not only the one on screen.
 */
package com.lanrotro.dzyp.activity.albb;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.StockEditAdapter;
import app.teltator.handler.SkuLayoutCenterRunnable;
import app.teltator.handler.SkuOrderResponseHandler;
import app.teltator.handler.SkuQuantityClickListener;
import app.teltator.handler.SkuQuantityEditorListener;
import app.teltator.handler.SkuThumbClickListener;
import app.request.RequestParamsBuilder;
import app.model.ItemAttribute;
import app.model.Product;
import app.model.SkuCartItem;
import app.model.SkuGroup;
import app.model.SkuInfo;
import app.picture.DensityUtil;
import app.picture.GlideUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.base.BaseActivity;

import org.apache.commons.lang3.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SkuActivity extends BaseActivity {
  public LinearLayout layoutSection;
  public LinearLayout layoutWarn;
  public ListView lvSku;
  public TextView tvPrice;
  public TextView tvName;
  public TextView tvTotalNum;
  public TextView tvTotalPrice;
  public ImageView ivThumb;
  public LinearLayout sectionHeaderView;
  public LinearLayout sectionContainer;
  public ImageView sectionArrow;
  public List<SkuGroup> skuGroups;
  /**
   * Items shown in the list; loadData fills it with the first group's items.
   */
  public List<SkuCartItem> skuItems;
  public Product productInfo;
  public StockEditAdapter skuAdapter;
  public View.OnClickListener itemClickListener = new SkuQuantityClickListener(this);

  public TextView.OnEditorActionListener editorActionListener = new SkuQuantityEditorListener(this);

  @Override
  public int getLayoutId() {
    return 2131427419;
  }

  @Override
  public void initView() {
    // loadData adds tabs to sectionContainer and shows sectionArrow, so these fields must be set
    // before it runs.
    this.sectionHeaderView = (LinearLayout)LayoutInflater.from(this.activity).inflate(2131427476, null);
    this.layoutSection.addView(this.sectionHeaderView);
    this.sectionContainer = this.sectionHeaderView.findViewById(R.id.containerSection);
    this.sectionArrow = this.sectionHeaderView.findViewById(R.id.ivArrow);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      default:
        return;
      case R.id.tvSubmit:
        submitOrder();
        return;
      case R.id.btn_back:
        break;
    } 
    // Only the back button reaches this line; submit returns early and unknown ids return from
    // default.
    finish();
  }

  @Override
  public void loadData() {
    this.productInfo = (Product)getIntent().getSerializableExtra("productInfo");
    this.skuGroups = new ArrayList<SkuGroup>();
    // Single-attribute SKUs share one group, the others are grouped by their first attribute
    ArrayList attributeValues = new ArrayList();
    for (SkuInfo skuInfo : this.productInfo.getSku()) {
      if (skuInfo.getAttributes().size() == 1) {
        // The first single-attribute SKU creates the shared group; later ones are appended to the
        // group at index 0.
        if (this.skuGroups.size() == 0) {
          SkuGroup newGroup = new SkuGroup();
          ArrayList<SkuCartItem> groupItems = new ArrayList();
          SkuCartItem newItem = new SkuCartItem();
          newItem.setSkuInfo(skuInfo);
          groupItems.add(newItem);
          newGroup.setItems(groupItems);
          this.skuGroups.add(newGroup);
          continue;
        } 
        SkuGroup skuGroup = this.skuGroups.get(0);
        SkuCartItem skuCartItem = new SkuCartItem();
        skuCartItem.setSkuInfo(skuInfo);
        skuGroup.getItems().add(skuCartItem);
        continue;
      } 
      // A multi-attribute SKU is keyed by the value of its first attribute only.
      ItemAttribute itemAttribute = (ItemAttribute)skuInfo.getAttributes().get(0);
      if (!attributeValues.contains(itemAttribute.getValue())) {
        attributeValues.add(itemAttribute.getValue());
        SkuGroup skuGroup = new SkuGroup();
        skuGroup.setAttribute(itemAttribute);
        ArrayList<SkuCartItem> groupItems = new ArrayList();
        SkuCartItem skuCartItem = new SkuCartItem();
        skuCartItem.setSkuInfo(skuInfo);
        groupItems.add(skuCartItem);
        skuGroup.setItems(groupItems);
        this.skuGroups.add(skuGroup);
        continue;
      } 
      // For a value already seen, the SKU is appended to every group whose attribute value equals
      // it.
      for (SkuGroup skuGroup : this.skuGroups) {
        if (itemAttribute.getValue().equals(skuGroup.getAttribute().getValue())) {
          SkuCartItem skuCartItem = new SkuCartItem();
          skuCartItem.setSkuInfo(skuInfo);
          skuGroup.getItems().add(skuCartItem);
        } 
      } 
    } 
    // Tabs appear only with two or more groups; with a single group, layoutSection keeps the
    // visibility set by its layout.
    if (this.skuGroups.size() > 1) {
      this.layoutSection.setVisibility(0);
      for (int i = 0; i < attributeValues.size(); i++) {
        SkuGroup skuGroup = this.skuGroups.get(i);
        LinearLayout linearLayout = (LinearLayout)LayoutInflater.from(this.activity).inflate(2131427478, null);
        TextView textView = linearLayout.findViewById(R.id.tvTitle);
        textView.setText(skuGroup.getAttribute().getValue());
        this.sectionContainer.addView(linearLayout);
        // The first tab gets a 10 dp left margin and shows the arrow. SkuLayoutCenterRunnable is
        // posted to the tab rather than run now, so it runs after this method returns.
        if (i == 0) {
          this.sectionArrow.setVisibility(View.VISIBLE);
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)linearLayout.getLayoutParams();
          layoutParams.leftMargin = DensityUtil.dpToPx(this.activity, 10.0F);
          linearLayout.setLayoutParams(layoutParams);
          linearLayout.post(new SkuLayoutCenterRunnable(this, linearLayout));
        } 
        // Each tab's listener is given the tab view and its own group.
        linearLayout.setOnClickListener(new SkuThumbClickListener(this, linearLayout, skuGroup));
      } 
    } 
    // This assumes at least one group, which needs at least one SKU, so an empty SKU list fails
    // here. SpellActivity checks for an empty list before starting this screen.
    SkuGroup firstGroup = this.skuGroups.get(0);
    SkuCartItem firstItem = (SkuCartItem)firstGroup.getItems().get(0);
    // An empty SKU image URL falls back to the product image.
    if (firstItem.getSkuInfo().getSkuImageUrl().length() > 0) {
      GlideUtils.loadImageDefault(this.activity, firstItem.getSkuInfo().getSkuImageUrl(), this.ivThumb);
    } else {
      GlideUtils.loadImageDefault(this.activity, this.productInfo.getImgUrl(), this.ivThumb);
    } 
    this.tvName.setText(this.productInfo.getTitle());
    this.tvPrice.setText(this.productInfo.getPlatformPrice() + "");
    // This is a new list holding the first group's items, so the group's own list is not the one
    // handed to the adapter.
    this.skuItems = new ArrayList<SkuCartItem>();
    this.skuItems.addAll(firstGroup.getItems());
    refreshAdapter();
  }

  /**
   * A user whose account type is 0 is sent to LoginActivity, and no request is made.
   */
  public final void submitOrder() {
    if (this.application.getAppData().getAccountType() == 0) {
      startActivity(new Intent(this.activity, LoginActivity.class));
      return;
    } 
    // quantities and skuIds are filled together, so position n in each list belongs to the same
    // item.
    ArrayList<String> quantities = new ArrayList();
    ArrayList<String> skuIds = new ArrayList();
    for (SkuGroup skuGroup : this.skuGroups) {
      for (SkuCartItem skuCartItem : skuGroup.getItems()) {
        if (skuCartItem.getQuantity() > 0) {
          quantities.add(skuCartItem.getQuantity() + "");
          skuIds.add(skuCartItem.getSkuInfo().getSkuId());
        } 
      } 
    } 
    // With no positive quantity the method returns silently, without showing the loading view or
    // sending a request.
    if (quantities.size() == 0)
      return; 
    // Both lists are joined into single strings for the request, keeping their shared order.
    String quantityText = StringUtils.join(quantities, "");
    String skuIdText = StringUtils.join(skuIds, "");
    showLoading();
    RequestParamsBuilder requestParams = new RequestParamsBuilder();
    requestParams.put(this.productInfo.getProductId(), "product_id", 0);
    requestParams.put(quantityText, "num", 0);
    requestParams.put(skuIdText, "", 10000);
    AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
    asyncHttpClient.setTimeout(60000);
    if (this.application.getAppData().getToken() != null && this.application.getAppData().getToken().length() > 0)
      asyncHttpClient.addHeader("Authorization", this.application.getAppData().getToken()); 
    // Sent as a PUT with the same 60-second timeout and optional Authorization header as the other
    // requests; SkuOrderResponseHandler handles the reply.
    asyncHttpClient.put("https://api.mall.example/v3/order/order", requestParams.build(), new SkuOrderResponseHandler(this));
  }

  /**
   * Sums the quantity, and the quantity times the platform price, over every group. Example: 2
   * items at 3.5 and 1 item at 10 give a count of 3 and a total of 17.0, shown as "17.00".
   */
  public final void updateTotal() {
    int i = 0;
    float d = 0.0F;
    for (SkuGroup skuGroup : this.skuGroups) {
      for (SkuCartItem skuCartItem : skuGroup.getItems()) {
        i += skuCartItem.getQuantity();
        d += (skuCartItem.getQuantity() * skuCartItem.getSkuInfo().getPlatformPrice());
      } 
    } 
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    String str = decimalFormat.format(d);
    this.tvTotalPrice.setText(str + "");
    this.tvTotalNum.setText(i + "");
  }

  /**
   * The first call creates the adapter over skuItems and sets it on the list; later calls only
   * notify it of changes.
   */
  public final void refreshAdapter() {
    if (this.skuAdapter == null) {
      this.skuAdapter = new StockEditAdapter(this.activity, this.skuItems, this.itemClickListener, this.editorActionListener);
      this.lvSku.setAdapter(this.skuAdapter);
    } else {
      this.skuAdapter.notifyDataSetChanged();
    } 
  }

  /**
   * These five accessors all return the same activity field, for callers that hold only the owner.
   */
  public static android.app.Activity getHostActivity(SkuActivity owner) {
    return owner.activity;
  }

  public static android.app.Activity getHostActivity2(SkuActivity owner) {
    return owner.activity;
  }

  public static android.app.Activity getHostActivity3(SkuActivity owner) {
    return owner.activity;
  }

  public static android.app.Activity getHostActivity4(SkuActivity owner) {
    return owner.activity;
  }

  public static android.app.Activity getHostActivity5(SkuActivity owner) {
    return owner.activity;
  }

  public static Product getProductInfo(SkuActivity owner) {
    return owner.productInfo;
  }

  public static ImageView getSectionArrow(SkuActivity owner) {
    return owner.sectionArrow;
  }

  public static List<SkuCartItem> getSkuItems(SkuActivity owner) {
    return owner.skuItems;
  }

  /**
   * These static forwards let callers that hold only the owner refresh the list and, through
   * updateTotals, the totals.
   */
  public static void refreshSkuList(SkuActivity owner) {
    owner.refreshAdapter();
  }

  public static void updateTotals(SkuActivity owner) {
    owner.updateTotal();
  }

  @Override
  public boolean usesEventBus() {
    return false;
  }
}
