/*
 * Lets the user revise an existing return application for an order and send it again. loadData
 * reads the OrderInfo and ReturnOrderInfo extras and fills in the product thumbnail, title and
 * refundable amount. It also pre-fills the explanation, copies the stored proof image paths into
 * albumPaths, and then calls operateOrder, whose PUT response goes to ReturnReasonLoadHandler.
 * albumPaths is the shared state: refreshCertImages draws up to three slots from it, the click
 * handler uses its size to decide whether a slot opens the gallery, and submitRefund sends it
 * along with selectedReason and the explanation text. The static accessors and trigger methods let
 * the app.aftersale.ui listener and handler classes read and change this state and run the
 * refresh, upload and submit steps.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.loopj.android.http.AsyncHttpClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.base.BaseActivity;

import app.aftersale.ui.ReturnApplyEditCallback;
import app.aftersale.ui.ReturnApplyEditDeleteCallback;
import app.aftersale.ui.ReturnApplyEditTextWatcher;
import app.aftersale.ui.ReturnPhotoResultListener;
import app.aftersale.ui.ReturnReasonLoadHandler;
import app.aftersale.ui.ReturnSubmitHandler;
import app.aftersale.ui.ReturnUploadHandler;
import app.dialog.TwoButtonDialog;
import app.request.RequestParamsBuilder;
import app.model.OrderInfo;
import app.model.ReturnOrderInfo;
import app.model.ReturnReason;
import app.picture.GlideImageEngine;
import app.picture.GlideUtils;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReturnApplyEditActivity extends BaseActivity {

    /**
     * The application being edited, taken from the intent; its reason text and album list seed the
     * form in loadData.
     */
    public ReturnOrderInfo returnOrderInfo;
    /**
     * Reason picker; it stays null until a handler assigns it through setPresenter, and the
     * tv_reason click calls show() on it, so that assignment must happen before the user taps the
     * reason.
     */
    public OptionsPickerView presenter;

    public ImageView ivThumb;
    public TextView tvTitle;
    public TextView tvAmount;
    public TextView tvReason;
    public EditText edExplain;
    public TextView tvRefund;
    public ImageView ivCert1;
    public ImageView ivCert1Del;
    public ImageView ivCert2;
    public ImageView ivCert2Del;
    public ImageView ivCert3;
    public ImageView ivCert3Del;

    /**
     * The order the return belongs to; its sn builds every request URL, and its amount and fee
     * give the displayed refund.
     */
    public OrderInfo orderInfo;
    /**
     * Reason chosen in the picker, set through setSelectedReason; submitRefund reads its id, so it
     * must be set before a submit.
     */
    public ReturnReason selectedReason;
    /**
     * Proof image paths in slot order: indexes 0, 1 and 2 map to ivCert1, ivCert2 and ivCert3, and
     * the delete buttons pass the same index.
     */
    public List<String> albumPaths;

    /**
     * Attached to edExplain in initView; it receives this activity so it can reach the screen's
     * state.
     */
    public TextWatcher explainWatcher = new ReturnApplyEditTextWatcher(this);

    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(ReturnApplyEditActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getParentActivity(ReturnApplyEditActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getThisActivity(ReturnApplyEditActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getBaseActivity(ReturnApplyEditActivity owner) {
        return owner.activity;
    }

    public static OptionsPickerView getApplyPresenter(ReturnApplyEditActivity owner) {
        return owner.presenter;
    }

    public static void setPresenter(ReturnApplyEditActivity owner, OptionsPickerView value) {
        owner.presenter = value;
    }

    public static ReturnOrderInfo getReturnOrderInfo(ReturnApplyEditActivity owner) {
        return owner.returnOrderInfo;
    }

    public static void setSelectedReason(ReturnApplyEditActivity owner, ReturnReason value) {
        owner.selectedReason = value;
    }

    /**
     * Redraws the proof slots on behalf of a handler class; call it after any change to albumPaths
     * so the slots match the list.
     */
    public static void triggerRefreshCerts(ReturnApplyEditActivity owner) {
        owner.refreshCertImages();
    }

    public static void triggerSubmitRefund(ReturnApplyEditActivity owner) {
        owner.submitRefund();
    }

    /**
     * Passes on the FileNotFoundException that uploadCertImage can raise when it attaches the
     * file.
     */
    public static void triggerUploadCert(ReturnApplyEditActivity owner, String path) throws FileNotFoundException {
        owner.uploadCertImage(path);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_apply_edit;
    }

    @Override
    public void initView() {
        // Registered here so that edits to the explanation reach explainWatcher.
        edExplain.addTextChangedListener(explainWatcher);
    }

    @Override
    public void loadData() {
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
        returnOrderInfo = (ReturnOrderInfo) getIntent().getSerializableExtra("returnOrderInfo");
        // Both extras must be present: with no orderInfo extra, these calls throw a
        // NullPointerException.
        GlideUtils.loadImageDefault(activity, orderInfo.getAlbbProductInfo().getImgUrl(), ivThumb);
        tvTitle.setText(orderInfo.getAlbbProductInfo().getTitle());
        // The refund shown is amount minus fee, both parsed from strings as float and formatted to
        // two decimals; amount "100.00" and fee "5.50" give 94.5, shown as "94.50". Either string
        // failing to parse makes Float.parseFloat throw NumberFormatException.
        String refund = new DecimalFormat("0.00").format(Float.parseFloat(orderInfo.getAmount()) - Float.parseFloat(orderInfo.getFee()));
        tvAmount.setText(refund + "");
        edExplain.setText(returnOrderInfo.getReason());
        albumPaths = new ArrayList<>();
        // Copies the stored paths into a new list, so adding or removing images changes albumPaths
        // only.
        for ( String str : returnOrderInfo.getAlbumArr() ) {
            albumPaths.add(str);
        }
        // The slots are drawn before the network call starts, so the stored images appear at once.
        refreshCertImages();
        operateOrder();
    }

    public void operateOrder() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // The request carries "return" under the key "action"; submitRefund sends the same pair.
        params.addParam("return", "action", 10000);
        String apiUrl = "https://api.shop.example/v3/order/" + orderInfo.getSn() + "/operate";
        // The client uses port 80 for http and 443 for https, without the no-response workaround;
        // 60000 ms gives a 60 s timeout.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The Authorization header is added only for a non-null, non-empty token; otherwise the
        // request goes out without it.
        if (appData.getUserInfo().getToken() != null && appData.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", appData.getUserInfo().getToken());
        }
        // Sent as a PUT, so the params travel in the request body rather than the URL.
        client.put(apiUrl, params.getParams(), new ReturnReasonLoadHandler(this));
    }

    /**
     * Handles taps on the back button, the rules link, the reason and refund texts, and the three
     * proof slots with their delete buttons; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule: {
                Intent intent = new Intent(activity, WebActivity.class);
                // The rules page URL comes from the app config and reaches WebActivity under
                // "url".
                intent.putExtra("url", appData.getConfig().getAfterSaleUrl());
                intent.putExtra("title", "");
                startActivity(intent);
                break;
            }
            case R.id.tv_reason: {
                presenter.show();
                break;
            }
            case R.id.tv_refund: {
                // submitRefund is not called here; the dialog's ReturnApplyEditCallback receives
                // this activity instead.
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.show(activity, "", "", "", "");
                dialog.setListener(new ReturnApplyEditCallback(this));
                break;
            }
            case R.id.iv_cert1: {
                // A slot opens the gallery only while it is unfilled. With one image, tapping
                // ivCert1 does nothing, while ivCert2, which shows the add icon, opens the picker.
                if (albumPaths.size() > 0) {
                    break;
                } else {
                    openGallery3(PictureMimeType.ofImage());
                }
                break;
            }
            case R.id.iv_cert1_del: {
                // The index is the slot's position in albumPaths; it goes with this activity to
                // the delete callback behind the dialog.
                showCertPicker(0);
                break;
            }
            case R.id.iv_cert2: {
                if (albumPaths.size() > 1) {
                    break;
                } else {
                    openGallery3(PictureMimeType.ofImage());
                }
                break;
            }
            case R.id.iv_cert2_del: {
                showCertPicker(1);
                break;
            }
            case R.id.iv_cert3: {
                if (albumPaths.size() > 2) {
                    break;
                } else {
                    openGallery3(PictureMimeType.ofImage());
                }
                break;
            }
            case R.id.iv_cert3_del: {
                showCertPicker(2);
                break;
            }
        }
    }

    /**
     * Opens the image picker for exactly one image, which is cropped with free-style crop toward a
     * 1080 by 1080 output, compressed and returned as .jpg, with rotation off and scaling on. The
     * result goes to ReturnPhotoResultListener together with this activity.
     */
    public final void openGallery3(int mimeType) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .imageFormat(".jpg")
                .isEnableCrop(true)
                .isCompress(true)
                .cutOutQuality(50)
                .cropImageWideHigh(1080, 1080)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(200)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(new ReturnPhotoResultListener(this));
    }

    public final void showCertPicker(int index) {
        TwoButtonDialog dialog = new TwoButtonDialog();
        dialog.show(activity, "", "", "", "");
        dialog.setListener(new ReturnApplyEditDeleteCallback(this, index));
    }

    /**
     * Uploads one proof image as a multipart POST under the key "file", with "return" sent under
     * "type".
     */
    public final void uploadCertImage(String path) throws FileNotFoundException {
        File file = new File(path);
        // A missing or zero-byte file only shows a toast and sends nothing, and the loading
        // indicator is not started.
        if (!file.exists() || file.length() == 0) {
            showToast("");
            return;
        }
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.addParam("return", "type", 10000);
        // Attaching the File is the step that can throw FileNotFoundException, which propagates to
        // the caller.
        params.getParams().put("file", file);
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (appData.getUserInfo().getToken() != null && appData.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", appData.getUserInfo().getToken());
        }
        // The upload response goes to ReturnUploadHandler, which is given this activity.
        client.post("https://api.shop.example/common/common/upload", params.getParams(), new ReturnUploadHandler(this));
    }

    // Up to three proof images; the slot after the last image shows the add icon.
    public final void refreshCertImages() {
        // Every branch sets every delete button and the second and third slots, so a redraw after
        // a size change leaves none of them stale; sizes above three match no branch and leave the
        // slots as they were.
        if (albumPaths.size() == 0) {
            ivCert1.setImageResource(R.mipmap.icon_cert_add);
            ivCert1Del.setVisibility(View.GONE);
            ivCert2.setVisibility(View.GONE);
            ivCert2Del.setVisibility(View.GONE);
            ivCert3.setVisibility(View.GONE);
            ivCert3Del.setVisibility(View.GONE);
        }
        // With one path, ivCert1 shows the image with its delete button, ivCert2 becomes the add
        // slot and ivCert3 stays hidden.
        if (albumPaths.size() == 1) {
            GlideUtils.loadImageDefault(activity, albumPaths.get(0), ivCert1);
            ivCert1Del.setVisibility(View.VISIBLE);
            ivCert2.setVisibility(View.VISIBLE);
            ivCert2.setImageResource(R.mipmap.icon_cert_add);
            ivCert2Del.setVisibility(View.GONE);
            ivCert3.setVisibility(View.GONE);
            ivCert3Del.setVisibility(View.GONE);
        }
        if (albumPaths.size() == 2) {
            GlideUtils.loadImageDefault(activity, albumPaths.get(0), ivCert1);
            ivCert1Del.setVisibility(View.VISIBLE);
            ivCert2.setVisibility(View.VISIBLE);
            GlideUtils.loadImageDefault(activity, albumPaths.get(1), ivCert2);
            ivCert2Del.setVisibility(View.VISIBLE);
            ivCert3.setVisibility(View.VISIBLE);
            ivCert3.setImageResource(R.mipmap.icon_cert_add);
            ivCert3Del.setVisibility(View.GONE);
        }
        if (albumPaths.size() == 3) {
            GlideUtils.loadImageDefault(activity, albumPaths.get(0), ivCert1);
            ivCert1Del.setVisibility(View.VISIBLE);
            ivCert2.setVisibility(View.VISIBLE);
            GlideUtils.loadImageDefault(activity, albumPaths.get(1), ivCert2);
            ivCert2Del.setVisibility(View.VISIBLE);
            ivCert3.setVisibility(View.VISIBLE);
            GlideUtils.loadImageDefault(activity, albumPaths.get(2), ivCert3);
            ivCert3Del.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the edited application as a PUT to the order's refund endpoint: the chosen reason id,
     * the current explanation text, the proof paths joined into one string, and action "return".
     */
    public final void submitRefund() {
        showLoading();
        String imgs = StringUtils.join(albumPaths, "");
        RequestParamsBuilder params = new RequestParamsBuilder();
        // selectedReason must already be set, or this line throws a NullPointerException.
        params.addParam(selectedReason.getId() + "", "reason_id", 0);
        params.addParam(edExplain.getText().toString(), "reason", 0);
        params.addParam(imgs, "album", 0);
        params.addParam("return", "action", 10000);
        String apiUrl = "https://api.shop.example/v3/order/" + orderInfo.getSn() + "/orderRefund";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (appData.getUserInfo().getToken() != null && appData.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", appData.getUserInfo().getToken());
        }
        // ReturnSubmitHandler receives this activity to handle the response.
        client.put(apiUrl, params.getParams(), new ReturnSubmitHandler(this));
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity closes the soft keyboard of the focused view, so
        // tapping outside the explanation field dismisses it; the event still goes on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

}
