/*
 * Runs the after-sale return application for one order. loadData takes the order from the
 * launching intent, shows its product image, title and amount net of fee, creates the empty proof
 * image list and sends a PUT to the order's operate endpoint. The user then picks a reason through
 * the options picker, types an explanation and fills up to three proof image slots from the
 * gallery, with renderCertImages redrawing the slots from imagePaths. Submitting goes through a
 * confirmation dialog, and postRefund sends reason, explanation and joined images to the order's
 * refund endpoint. Network replies, picker results and dialog choices are handled by separate
 * classes that are each given this activity.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Context;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import app.request.RequestParamsBuilder;

import app.aftersale.ui.ReturnApplyDialogCallback;
import app.aftersale.ui.ReturnApplyImageResultListener;
import app.aftersale.ui.ReturnApplyRefundHandler;
import app.aftersale.ui.ReturnApplyRemoveCallback;
import app.aftersale.ui.ReturnApplyResponseHandler;
import app.aftersale.ui.ReturnApplyTextWatcher;
import app.aftersale.ui.ReturnApplyUploadHandler;
import app.dialog.TwoButtonDialog;
import app.model.AlbbOrderWaitConfirmInfo;
import app.model.ReturnReason;
import app.picture.GlideImageEngine;
import app.picture.GlideUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后申请
 */
public class ReturnApplyActivity extends BaseActivity {

    /**
     * Reason picker shown by the reason click; it is not created in this class and must be set
     * through setPresenter before that click, or show() fails on null.
     */
    public OptionsPickerView presenter;

    /**
     * Read from the intent in loadData; its sn is part of every order URL built here.
     */
    public AlbbOrderWaitConfirmInfo orderInfo;

    /**
     * Proof image entries in slot order, created empty in loadData. Its size, 0 to 3, decides
     * which slots renderCertImages shows and which slot clicks may open the gallery, and
     * postRefund joins all entries into the album parameter.
     */
    public List<String> imagePaths;

    /**
     * Null until set through setSelectedReason; postRefund reads its id with no check, so
     * submitting before a reason is chosen fails.
     */
    public ReturnReason selectedReason;

    /**
     * The application under the name this screen uses
     */
    public MyApplication app = MyApplication.getInstance();

    /**
     * This and the other view fields below are assigned by ReturnApplyActivity_ViewBinding and set
     * back to null by its unbind.
     */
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
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(ReturnApplyActivity owner) {
        return owner.activity;
    }

    /**
     * Returns the same inherited activity field as getHostActivity; the four activity accessors
     * are interchangeable.
     */
    public static BaseActivity getOwnerActivity(ReturnApplyActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getActivityContext(ReturnApplyActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getRootActivity(ReturnApplyActivity owner) {
        return owner.activity;
    }

    public static OptionsPickerView getPresenter(ReturnApplyActivity owner) {
        return owner.presenter;
    }

    public static void setPresenter(ReturnApplyActivity owner, OptionsPickerView value) {
        owner.presenter = value;
    }

    public static ReturnReason getSelectedReason(ReturnApplyActivity owner) {
        return owner.selectedReason;
    }

    public static void setSelectedReason(ReturnApplyActivity owner, ReturnReason value) {
        owner.selectedReason = value;
    }

    /**
     * Redraws the three proof slots from the current imagePaths; it touches views, so callers must
     * be on the UI thread.
     */
    public static void refreshCertImages(ReturnApplyActivity owner) {
        owner.renderCertImages();
    }

    public static void submitRefund(ReturnApplyActivity owner) {
        owner.postRefund();
    }

    /**
     * Passes on the FileNotFoundException that uploadCertFile can raise while attaching the file.
     */
    public static void uploadCert(ReturnApplyActivity owner, String path) throws FileNotFoundException {
        owner.uploadCertFile(path);
    }

    /**
     * explainWatcher is set by a field initializer, so it already exists when this runs.
     */
    @Override
    public void initView() {
        //注册输入变化事件
        edExplain.addTextChangedListener(explainWatcher);
    }

    /**
     * 售后说明输入监控
     */
    public TextWatcher explainWatcher = new ReturnApplyTextWatcher(this);

    /**
     * An activity receives only touch events that no view consumed, so this reacts to taps outside
     * the views; the event is still passed to super afterwards.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //点击屏幕时隐藏软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus() is null when nothing has focus, and a view not attached to a
            // window has no token; in both cases hiding is skipped.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's resource id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.btn_back: {
                finish();
                break;
            }
            case R.id.tv_reason: {
                // Fails if presenter was never set.
                presenter.show();
                break;
            }
            case R.id.tv_refund: {
                // Nothing is submitted here; the dialog's callback, given this activity, handles
                // the user's choice.
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.show(activity, "", "", "", "");
                dialog.setListener(new ReturnApplyDialogCallback(this));
                break;
            }
            case R.id.web_link:{
                Intent intent = new Intent(activity, WebActivity.class);
                // The rule page address is read from the app config at click time and passed to
                // WebActivity under the extra key url.
                String url  =app.getConfig().getAfterSaleRuleUrl();
                intent.putExtra("url", url);
                intent.putExtra("title", "");
                startActivity(intent);
                break;
            }
            case R.id.iv_cert1: {
                // A slot opens the gallery only when it is not yet filled: with two images,
                // clicking slot 1 or 2 returns because 2 > 0 and 2 > 1, while slot 3 passes since
                // 2 > 2 is false. Slots past the first empty one are hidden by renderCertImages.
                if (imagePaths.size() > 0){
                    return;
                }
                openGallery2(PictureMimeType.ofImage());
                break;
            }
            case R.id.iv_cert1_del: {
                // Removal is only confirmed here; the list is changed in the dialog callback,
                // which gets slot index 0.
                removeCertImage(0);
                break;
            }
            case R.id.iv_cert2: {
                if (imagePaths.size() > 1){
                    return;
                }
                openGallery2(PictureMimeType.ofImage());
                break;
            }
            case R.id.iv_cert2_del: {
                removeCertImage(1);
                break;
            }
            case R.id.iv_cert3: {
                if (imagePaths.size() > 2){
                    return;
                }
                openGallery2(PictureMimeType.ofImage());
                break;
            }
            case R.id.iv_cert3_del: {
                removeCertImage(2);
                break;
            }
        }
    }

    /**
     * Opens the picker for exactly one image, cropped with a draggable frame and compressed; the
     * selection arrives asynchronously at ReturnApplyImageResultListener.
     */
    public final void openGallery2(int requestCode){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(1)  // 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE) // 单选
                .imageFormat(".jpg") // 拍照保存图片格式后缀
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .cutOutQuality(50)// 裁剪输出质量
                .cropImageWideHigh(1080, 1080)
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽 true or false
                .minimumCompressSize(200)// 小于 200kb 的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(new ReturnApplyImageResultListener(this));
    }

    /**
     * Requires the intent to carry the orderInfo extra, or the first getter call fails on null.
     * imagePaths is created here, so the proof slot clicks and postRefund depend on this having
     * run first.
     */
    @Override
    public void loadData() {
        Intent intent = getIntent();
        orderInfo = (AlbbOrderWaitConfirmInfo)intent.getSerializableExtra("orderInfo");
        //图片
        GlideUtils.loadImageDefault(activity, orderInfo.getAlbbProductInfo().getImgUrl(), ivThumb);
        //标题
        tvTitle.setText(orderInfo.getAlbbProductInfo().getTitle());

        // Net amount is amount minus fee, printed with exactly two decimals: amount "12.5" and fee
        // "2" give 10.5, shown as 10.50. Both strings must parse as numbers or parseFloat throws
        // NumberFormatException.
        DecimalFormat df = new DecimalFormat("0.00");
        //格式化
        String amountF = df.format(Float.parseFloat(orderInfo.getAmount()) - Float.parseFloat(orderInfo.getFee()));
        //价格
        tvAmount.setText("" + amountF);

        //凭证图片路径
        imagePaths = new ArrayList<>();
        //调接口
        requestReturn();
    }

    /**
     * 提交售后申请
     */
    public final void postRefund(){
        // Shows the loading indicator; the reply is handled by ReturnApplyRefundHandler.
        showLoading();
        //拼接
        String imgstr = StringUtils.join(imagePaths, "");
        RequestParamsBuilder params = new RequestParamsBuilder();
        // Throws on null if no reason was selected.
        params.add(selectedReason.getId() + "", "reason_id", 0);
        params.add(edExplain.getText().toString(), "reason", 0);
        params.add(imgstr, "album", 0);
        params.add("return", "action", 10000);

        // Each order has its own refund URL, built from its sn.
        String url = "https://api.mall.example/v3/order/" + orderInfo.getSn() + "/orderRefund";
        // AsyncHttpClient(false, 80, 443) keeps default SSL socket handling and uses the standard
        // HTTP and HTTPS ports; the timeout is 60000 ms, one minute.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The Authorization header is added only for a non-empty token; otherwise the request goes
        // out without it.
        if (app.getUserInfo().getToken() != null && app.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", app.getUserInfo().getToken());
        }
        client.put(url, params.getParams(), new ReturnApplyRefundHandler(this));
    }


    /**
     * 获取售后信息 申请售后
     */
    public void requestReturn(){
        // Called at the end of loadData, after orderInfo is set, since the URL needs its sn; the
        // reply is handled by ReturnApplyResponseHandler.
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("return", "action", 10000);

        String url = "https://api.mall.example/v3/order/" + orderInfo.getSn() + "/operate";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (app.getUserInfo().getToken() != null && app.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", app.getUserInfo().getToken());
        }
        client.put(url, params.getParams(), new ReturnApplyResponseHandler(this));
    }

    /**
     * 移除凭证图片
     * @param idx 索引
     */
    public final void removeCertImage(int idx){
        // Asks first; the callback receives idx, 0 to 2 from the three delete buttons, and does
        // the actual removal.
        TwoButtonDialog dialog = new TwoButtonDialog();
        dialog.show(activity, "", "", "", "");
        dialog.setListener(new ReturnApplyRemoveCallback(this, idx));
    }

    public final void uploadCertFile(String path) throws FileNotFoundException {
        File file = new File(path);
        // Only an existing, non-empty file is uploaded; a missing or zero-length path shows a
        // toast and sends nothing.
        if (file.exists() && file.length() > 0L){
            showLoading();
            RequestParamsBuilder params = new RequestParamsBuilder();
            params.add("return", "type", 10000);
            // RequestParams.put with a File declares FileNotFoundException, which is why this
            // method throws it; the file is sent as a multipart part named file.
            params.getParams().put("file", file);
            AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
            client.setTimeout(60000);
            if (app.getUserInfo().getToken() != null && app.getUserInfo().getToken().length() > 0) {
                client.addHeader("Authorization", app.getUserInfo().getToken());
            }
            // The upload reply is handled by ReturnApplyUploadHandler, which is given this
            // activity.
            client.post("https://api.mall.example/common/common/upload", params.getParams(), new ReturnApplyUploadHandler(this));
        }else {
            showToast("");
        }
    }

    /**
     * Each branch sets all six slot views, so the result depends only on the list size: with two
     * entries, slots 1 and 2 show their images with delete buttons and slot 3 shows the add icon
     * without one. This method never hides slot 1, and a size above 3 matches no branch and leaves
     * the views as they were.
     */
    public final void renderCertImages(){
        if (imagePaths.size() == 0){
            ivCert1.setImageResource(R.mipmap.icon_reg_add);
            ivCert1Del.setVisibility(View.GONE);
            ivCert2.setVisibility(View.GONE);
            ivCert2Del.setVisibility(View.GONE);
            ivCert3.setVisibility(View.GONE);
            ivCert3Del.setVisibility(View.GONE);
        }
        if (imagePaths.size() == 1){
            //第一张
            GlideUtils.loadImageDefault(activity, imagePaths.get(0), ivCert1);
            ivCert1Del.setVisibility(View.VISIBLE);
            //第二张
            ivCert2.setVisibility(View.VISIBLE);
            ivCert2.setImageResource(R.mipmap.icon_reg_add);
            ivCert2Del.setVisibility(View.GONE);
            //第三张
            ivCert3.setVisibility(View.GONE);
            ivCert3Del.setVisibility(View.GONE);
        }
        if (imagePaths.size() == 2){
            //第一张
            GlideUtils.loadImageDefault(activity, imagePaths.get(0), ivCert1);
            ivCert1Del.setVisibility(View.VISIBLE);
            //第二张
            ivCert2.setVisibility(View.VISIBLE);
            GlideUtils.loadImageDefault(activity, imagePaths.get(1), ivCert2);
            ivCert2Del.setVisibility(View.VISIBLE);
            //第三张
            ivCert3.setVisibility(View.VISIBLE);
            ivCert3.setImageResource(R.mipmap.icon_reg_add);
            ivCert3Del.setVisibility(View.GONE);
        }
        if (imagePaths.size() == 3){
            //第一张
            GlideUtils.loadImageDefault(activity, imagePaths.get(0), ivCert1);
            ivCert1Del.setVisibility(View.VISIBLE);
            //第二张
            ivCert2.setVisibility(View.VISIBLE);
            GlideUtils.loadImageDefault(activity, imagePaths.get(1), ivCert2);
            ivCert2Del.setVisibility(View.VISIBLE);
            //第三张
            ivCert3.setVisibility(View.VISIBLE);
            GlideUtils.loadImageDefault(activity, imagePaths.get(2), ivCert3);
            ivCert3Del.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131427409;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
