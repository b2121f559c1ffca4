/*
 * Runs the profile screen: loadData shows the cached avatar and nickname, and each resume reloads
 * the account list into alipayInfo. Taps open other screens or start actions. The avatar flow goes
 * through selectPicture, a single-image gallery with a square crop whose result goes to
 * AvatarPickListener, and uploadAvatar posts a file. The nickname flow opens an InputDialog
 * handled by NicknameInputListener. updateMemberInfo posts one edited field. Response handlers get
 * this activity and reach its state through the static accessors and forwarders.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AlipayListHandler;
import app.account.AvatarPickListener;
import app.account.AvatarUploadHandler;
import app.account.MyInfoLoadHandler;
import app.account.NicknameInputListener;
import app.dialog.InputDialog;
import app.model.AccountInfo;
import app.picture.GlideImageEngine;
import app.picture.GlideUtils;
import app.request.RequestParamsBuilder;

import com.loopj.android.http.AsyncHttpClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.address.AddressActivity;
import com.lanrotro.dzyp.activity.login.ResetActivity;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;

public class MyInfoActivity extends BaseActivity  {

    public ImageView ivAvatar;
    public TextView tvNickname;
    public TextView tvAlipay;

    /**
     * Null means no account was found or the reload has not answered yet; it decides which screen
     * btn_alipay opens.
     */
    public AccountInfo alipayInfo;

    /**
     * Static accessors returning a field of the given activity; several return the same field
     * under different names.
     */
    public static MyApplication getApp(MyInfoActivity myInfoActivity) {
        return myInfoActivity.application;
    }

    /**
     * Forwards to updateMemberInfo for classes holding only an activity reference.
     */
    public static void updateMemberInfoFrom(MyInfoActivity myInfoActivity, String str, String str2) {
        myInfoActivity.updateMemberInfo(str, str2);
    }

    public static MyApplication getAppContext(MyInfoActivity myInfoActivity) {
        return myInfoActivity.application;
    }

    public static Activity getActivity(MyInfoActivity myInfoActivity) {
        return myInfoActivity.activity;
    }

    public static AccountInfo getAlipayInfo(MyInfoActivity myInfoActivity) {
        return myInfoActivity.alipayInfo;
    }

    /**
     * Stores the account and returns it so the caller can use the assignment inline.
     */
    public static AccountInfo setAlipayInfo(MyInfoActivity myInfoActivity, AccountInfo alipayList) {
        myInfoActivity.alipayInfo = alipayList;
        return alipayList;
    }

    public static Activity getActivityContext(MyInfoActivity myInfoActivity) {
        return myInfoActivity.activity;
    }

    public static MyApplication getMyApplication(MyInfoActivity myInfoActivity) {
        return myInfoActivity.application;
    }

    public static MyApplication getApplicationInstance(MyInfoActivity myInfoActivity) {
        return myInfoActivity.application;
    }

    public static Activity getHostActivity(MyInfoActivity myInfoActivity) {
        return myInfoActivity.activity;
    }

    public static Activity getActivityInstance(MyInfoActivity myInfoActivity) {
        return myInfoActivity.activity;
    }

    public static MyApplication getAppRef(MyInfoActivity myInfoActivity) {
        return myInfoActivity.application;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes alipayInfo after returning from the create or edit
        // screen.
        loadAccountList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_account:
                startActivity(new Intent(activity, AccountActivity.class));
                break;
            case R.id.btn_address:
                startActivity(new Intent(activity, AddressActivity.class));
                break;
            case R.id.btn_alipay:
                // With no account the create screen opens; otherwise the edit screen receives the
                // current record as the extra "alipayInfo".
                if (alipayInfo == null) {
                    startActivity(new Intent(activity, AlipayActivity.class));
                } else {
                    Intent intent = new Intent(activity, AlipayEditActivity.class);
                    // This compiles only because AccountInfo is Serializable or Parcelable, as
                    // Intent.putExtra requires.
                    intent.putExtra("alipayInfo", alipayInfo);
                    startActivity(intent);
                }
                break;
            case R.id.btn_avatar:
                selectPicture(PictureMimeType.ofImage());
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_nickname:
                InputDialog inputDialog = new InputDialog();
                // The dialog is shown first and its listener set right after, on the same UI
                // thread pass.
                inputDialog.show(activity, "请输入个人昵称");
                inputDialog.setListener(new NicknameInputListener(MyInfoActivity.this));
                break;
            case R.id.btn_pay_pwd:
                startActivity(new Intent(activity, PayPwdActivity.class));
                break;
            case R.id.btn_login_pwd:
                startActivity(new Intent(activity, ResetActivity.class));
                break;
        }
    }

    /**
     * Forwards to uploadAvatar and passes on its checked exception.
     */
    public static void uploadAvatarFrom(MyInfoActivity myInfoActivity, String str) throws FileNotFoundException {
        myInfoActivity.uploadAvatar(str);
    }

    @Override
    public void initView() {
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void loadData() {
        // Reads only the cached user info, so no request is made here.
        GlideUtils.loadImageCenterCrop(activity, application.getUserInfo().getAvatar(), ivAvatar);
        // getNickname() must not be null here; an empty nickname shows a prompt to set one
        // instead.
        if (application.getUserInfo().getNickname().length() == 0) {
            tvNickname.setText("请设置个人昵称");
        } else {
            tvNickname.setText(application.getUserInfo().getNickname());
        }
    }

    public final void loadAccountList() {
        // Cleared before the request, so until the response arrives a tap on btn_alipay opens the
        // create screen.
        alipayInfo = null;
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.addParam("id","order",0);
        params.addParam("desc","sort",0);
        // Page 1 with size 999 fetches the whole list in one request.
        params.addParam("1","page",0);
        params.addParam("999","page_size",10000);
        String url = "https://service.example/v3/account/list";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.get(url, params.getSecretParams(), new AlipayListHandler(MyInfoActivity.this));
    }

    public final void selectPicture(int mimeType) {
        // Sets up exactly one image, cropped to a fixed 1:1 ratio at 1080 by 1080, with rotation
        // off, then compressed; the picked result goes to AvatarPickListener.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .imageFormat(".jpg")
                .isEnableCrop(true)
                .isCompress(true)
                .cutOutQuality(50)
                .cropImageWideHigh(1080, 1080)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .minimumCompressSize(200)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(new AvatarPickListener(this));
    }

    public final void uploadAvatar(String path) throws FileNotFoundException {
        File file = new File(path);
        // A missing or empty file gives a toast and no request, before any loading indicator
        // shows.
        if (!file.exists() || file.length() <= 0) {
            showToast("文件不存在");
            return;
        }
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.addParam("avatar","type",10000);
        // The file goes straight into the request parameters, so the POST carries it as an upload.
        params.getSecretParams().put("file",file);
        String url = "https://service.example/common/common/upload";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.post(url, params.getSecretParams(), new AvatarUploadHandler(MyInfoActivity.this));
    }

    /**
     * type is the parameter name and value its content; one call posts one field to the member's
     * edit endpoint.
     */
    public final void updateMemberInfo(String type, String value) {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.addParam(value, type, 10000);
        String url = "https://service.example/v3/member/" + application.getUserInfo().getMemberId() + "/edit";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.post(url, params.getSecretParams(), new MyInfoLoadHandler(MyInfoActivity.this));
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
