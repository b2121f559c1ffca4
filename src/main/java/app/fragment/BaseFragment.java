/*
 * Base fragment that subclasses complete with a layout id, view setup, data loading and a choice
 * about EventBus. onAttach caches the host activity, the application singleton and a preferences
 * helper. onCreateView inflates the layout once and reuses it later, binds views with ButterKnife
 * and registers with EventBus when asked. It then runs initView and initData in that order.
 * onDestroy hides the shared loading dialog and unregisters from EventBus, and the show helpers
 * log or toast through AppUtils using the cached activity.
 */
package app.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import app.dialog.LoadingDialog;
import app.picture.AppPreferences;
import app.picture.AppUtils;

import com.lanrotro.dzyp.application.MyApplication;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

/**
 * Description: 基础的Fragment
 */
public abstract class BaseFragment extends Fragment implements BaseMarker {

    /**
     * 布局id
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化布局和控件
     */
    public abstract void initView();

    /**
     * 是否使用 EventBus
     *
     * @return true使用 false 不使用
     */
    public abstract boolean useEventBus();

    /**
     * 初始化数据
     */
    public abstract void initData();

    public View rootView;
    /**
     * Set in onAttach from getActivity(), so it is null before the fragment is attached.
     */
    public FragmentActivity activity;
    public AppPreferences helper;
    public MyApplication app;

    /**
     * 提示json
     *
     * @param json json数据
     */
    public void showJson(final JSONObject json) {
        // A null json is ignored; any other value is logged after the activity's string form.
        if (json == null) {
            return;
        }
        if (AppUtils.isActivityValid(activity)) {
            AppUtils.logMessage(activity + json.toString());
        }
    }

    /**
     * 提示message
     *
     * @param messageBody message数据
     */
    public void showMessage(final String messageBody) {
        if (AppUtils.isActivityValid(activity)) {
            AppUtils.logMessage(activity + messageBody);
        }
    }

    /**
     * 绑定View
     */

    public final void bindViews() {
        // Runs on every onCreateView, also when rootView is reused. register(this) is called only
        // when useEventBus() is true and isRegistered(this) returns false.
        ButterKnife.bind(this, rootView);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Toast提示信息
     */
    public void showToast(final String text) {
        // An empty string is skipped; a null text throws NullPointerException at this call.
        if (text.length() == 0) {
            return;
        }
        AppUtils.showToast(activity, text);
    }

    /**
     * 隐藏Loading框
     */
    public void hideLoading() {
        // LoadingDialog is static, so this hides whichever loading dialog is current, including
        // one shown by another screen.
        LoadingDialog.hideLoading();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On API 24 and later, each call replaces the process-wide VM policy with a freshly built
        // one that has no checks enabled.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = this.getActivity();
        this.app = MyApplication.getInstance();
        this.helper = AppPreferences.getInstance(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the fragment take part in the host activity's options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives the fragment's view, so a later onCreateView reuses the same tree
        // instead of inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent, so it is detached from its old container before being
        // returned to be attached again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        bindViews();
        // Both run on every onCreateView, also for a reused rootView, so they repeat each time the
        // view is recreated.
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        // 资源回收
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            // Mirrors register(this) in bindViews under the same flag.
            EventBus.getDefault().unregister(this);
        }
    }
}
