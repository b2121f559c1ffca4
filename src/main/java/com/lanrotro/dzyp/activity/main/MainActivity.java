/*
 * Runs the home screen behind a three-tab bottom bar. The albb fragment is added at start-up; the
 * tbk and my fragments are added the first time their tab is chosen, and later switches only hide
 * and show them, so each keeps its state. Push content reaches handlePushPayload from the
 * launching intent in loadData. While the screen runs, a broadcast receiver shows a dialog whose
 * callback gets the extras. The JSON type decides whether to open an activity directly or to fetch
 * data first; replies go to handler objects given this activity. Back must be pressed twice within
 * two seconds to exit.
 */
package com.lanrotro.dzyp.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.picture.AppUtils;
import app.ui.handler.AlbbOrderStatusHandler;
import app.ui.handler.AlbbProductHandler;
import app.ui.handler.MessageCallbackImpl;
import app.ui.handler.ProductListHandler;
import app.ui.handler.RefundOrderStatusHandler;
import app.ui.handler.TbkProductHandler;
import app.dialog.TwoButtonDialog;
import app.client.core.receiver.ReceiverManager;
import app.request.RequestParamsBuilder;

import com.alibaba.baichuan.android.R;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;
import com.lanrotro.dzyp.activity.announce.AnnounceActivity;
import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelFriendActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;
import com.lanrotro.dzyp.base.BaseActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;
import com.lanrotro.dzyp.fragment.MyFragment;
import com.lanrotro.dzyp.fragment.TbkFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    public ImageView albbButton;
    public ImageView tbkButton;
    public ImageView myButton;
    public TextView albbTextView;
    public TextView tbkTextView;
    public TextView myTextView;
    public LinearLayout albbLayout;
    public LinearLayout tbkLayout;
    public LinearLayout myLayout;
    public FragmentManager fragmentManager;
    /**
     * Static, so it is shared by all instances and readable from other code. It is true only
     * between onResume and onPause.
     */
    public static boolean isForeground = false;
    public MessageReceiver messageReceiver;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds. 0 means there has
     * been no such press yet.
     */
    public long lastBackPressTime=0;
    public AlbbFragment albbFragment;
    public TbkFragment tbkFragment;
    public MyFragment myFragment;

    /**
     * Every static accessor from here to getWrappedActivity returns the same inherited activity
     * field; they differ only in name.
     */
    public static BaseActivity getActiveActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getAttachedActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getBaseActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getBoundActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getClientActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getContextActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getCurrentActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getDisplayActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getFrameActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getHomeActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getHostActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getLaunchActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getLinkedActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getMainHostActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getOwnerActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getParentActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getPrimaryActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getRootActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getScreenActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getSessionActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getSourceActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getVisibleActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getWindowActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    public static BaseActivity getWrappedActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    /**
     * Static entry point that forwards a payload string to handlePushPayload on the given
     * activity.
     */
    public static void handlePushMessage(MainActivity mainActivity, String payload) {
        mainActivity.handlePushPayload(payload);
    }

    @Override
    public int getLayoutId() {
        return 2131427396;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // All three fragments exist from this point on, whether added or not. This lets the tab
        // code call isAdded and isHidden on each without null checks.
        albbFragment =new AlbbFragment();
        tbkFragment=new TbkFragment();
        myFragment=new MyFragment();
        albbButton.setSelected(true);
        albbTextView.setSelected(true);
        fragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container,albbFragment,"albb");
        // commitAllowingStateLoss lets this first add go through even if state has already been
        // saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void loadData() {
        // If the extras lack the key, payload is null, and handlePushPayload returns at once.
        if (getIntent()!=null){
            Bundle bundle=getIntent().getExtras();
            if(bundle!=null){
                String payload=bundle.getString("cn.jpush.android.EXTRA");
                handlePushPayload(payload);
            }
        }
        // The receiver is registered here, not in initView. onDestroy unregisters it.
        registerMessageReceiver();
        loadAdList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isHidden is false both for the shown fragment and for one that was never added, so the
        // result is forwarded in either case.
        if(!myFragment.isHidden()){
            myFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    public void onViewClicked(View view){
        // Tapping the current tab does nothing. The check reads the clicked layout's selected
        // state, which initView never sets for albbLayout, so the first tap on ll_albb still runs
        // its branch.
        if(view.isSelected()){
            return;
        }
        // One transaction per switch: hide the other two fragments if they are added, add the
        // target on first use, show it, and commit.
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        switch (view.getId()){
            case R.id.ll_albb:
                if(tbkFragment.isAdded()){
                    fragmentTransaction.hide(tbkFragment);
                }
                if(myFragment.isAdded()){
                    fragmentTransaction.hide(myFragment);
                }
                // albbFragment was added in initView, so this branch only shows it.
                fragmentTransaction.show(albbFragment);
                fragmentTransaction.commit();
                // Layout, icon and label of each tab are selected together, so the bar matches the
                // shown fragment and the selected check above sees the right state.
                albbLayout.setSelected(true);
                tbkLayout.setSelected(false);
                myLayout.setSelected(false);
                albbButton.setSelected(true);
                tbkButton.setSelected(false);
                myButton.setSelected(false);
                albbTextView.setSelected(true);
                tbkTextView.setSelected(false);
                myTextView.setSelected(false);
                break;
            case R.id.ll_my:
                if(albbFragment.isAdded()){
                    fragmentTransaction.hide(albbFragment);
                }
                if(tbkFragment.isAdded()){
                    fragmentTransaction.hide(tbkFragment);
                }
                if(myFragment.isAdded()){
                    fragmentTransaction.show(myFragment);
                }else{
                    // The first visit adds the my fragment under the tag "my"; later visits only
                    // show it.
                    fragmentTransaction.add(R.id.fl_container,myFragment,"my");
                    fragmentTransaction.show(myFragment);
                }
                fragmentTransaction.commit();
                albbLayout.setSelected(false);
                tbkLayout.setSelected(false);
                myLayout.setSelected(true);
                albbButton.setSelected(false);
                tbkButton.setSelected(false);
                myButton.setSelected(true);
                albbTextView.setSelected(false);
                tbkTextView.setSelected(false);
                myTextView.setSelected(true);
                break;
            case R.id.ll_tbk:
                if(albbFragment.isAdded()){
                    fragmentTransaction.hide(albbFragment);
                }
                if(myFragment.isAdded()){
                    fragmentTransaction.hide(myFragment);
                }
                if(tbkFragment.isAdded()){
                    fragmentTransaction.show(tbkFragment);
                }else{
                    // The first visit adds the tbk fragment under the tag "tbk"; later visits only
                    // show it.
                    fragmentTransaction.add(R.id.fl_container,tbkFragment,"tbk");
                    fragmentTransaction.show(tbkFragment);
                }
                fragmentTransaction.commit();
                albbLayout.setSelected(false);
                tbkLayout.setSelected(true);
                myLayout.setSelected(false);
                albbButton.setSelected(false);
                tbkButton.setSelected(true);
                myButton.setSelected(false);
                albbTextView.setSelected(false);
                tbkTextView.setSelected(true);
                myTextView.setSelected(false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters through the same ReceiverManager instance used in registerMessageReceiver.
        ReceiverManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Back is sent to confirmExit and never reaches super.onKeyDown. All other keys take the
        // normal path.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            confirmExit();
            return false;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    @Override
    public void onPause() {
        // The flag is cleared before super, and onResume sets it before super.
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }

    public final void handlePushPayload(String payload){
        if (payload == null) {
            return;
        }
        try {
            JSONObject jsonObject=new JSONObject(payload);
            Intent intent=null;
            // optInt gives 0 and optString gives an empty string when a key is missing, so a
            // payload without a type matches no case and does nothing.
            int type=jsonObject.optInt("type");
            String id=jsonObject.optString("id");
            // Types 2, 3, 5 and 6 start a request keyed by id and open nothing here. Types 4 and 7
            // to 10 open a screen directly. Types 11 and 12 open a search screen with id as the
            // keyword; for example {"type":12,"id":"shoes"} opens TbkSearchActivity with keyword
            // shoes.
            switch (type){
                case 2://阿里巴巴商品
                    loadAlibabaProductInfo(id);
                    break;
                case 3://淘宝客商品
                    loadTbkProductInfo(id);
                    break;
                case 4:
                    intent=new Intent(activity, AnnounceActivity.class);
                    break;
                case 5://订单
                    loadOrderStats(id);
                    break;
                case 6:
                    loadOrderInfo(id);
                    break;
                case 7:
                    intent=new Intent(activity, BrareRelActivity.class);
                    break;
                case 8:
                    intent=new Intent(activity, BrareRelFriendActivity.class);
                    break;
                case 9:
                    intent=new Intent(activity, BeanActivity.class);
                    break;
                case 10:
                    intent=new Intent(activity, WalletActivity.class);
                    break;
                case 11:
                    intent=new Intent(activity, AlbbSearchActivity.class);
                    intent.putExtra("keyword",id);
                    break;
                case 12://淘宝客搜索页
                    intent=new Intent(activity, TbkSearchActivity.class);
                    intent.putExtra("keyword",id);
                    break;
            }
            // Only the direct-open cases set intent, so the request cases end here without
            // starting anything.
            if(intent!=null){
                startActivity(intent);
            }
        } catch (JSONException e) {
            // Malformed JSON is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    public class MessageReceiver extends BroadcastReceiver {
        /**
         * The enclosing activity, which hosts the dialog.
         */
        public final MainActivity activity = MainActivity.this;


        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only this action is acted on; any other broadcast is ignored.
                if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messageString = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");

                    // Shows the message text with a cancel button and a go-see button. The extras
                    // string goes to MessageCallbackImpl together with this receiver.
                    TwoButtonDialog twoButtonDialog=new TwoButtonDialog();
                    twoButtonDialog.show(activity,"提示",messageString,"取消","去看看");
                    twoButtonDialog.setListener(new MessageCallbackImpl(this, extras));
                }
            } catch (Exception e){
                // Any failure while reading the intent or showing the dialog is printed and
                // swallowed, so onReceive returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * GET without an Authorization header: type 7, ordered by id descending, first page of up to
     * 999 entries. ProductListHandler gets the reply.
     */
    public void loadAdList() {
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("7", "type", 0);
        params.add("id", "order", 0);
        params.add("desc", "sort", 0);
        params.add("1", "page", 0);
        params.add("999", "page_size", 10000);
        String url = "https://api.shop.example/v3/ad/list";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.get(url, params.build(), new ProductListHandler(this));
    }

    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Highest filter priority, registered through ReceiverManager rather than directly on the
        // context.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        ReceiverManager.getInstance(this).registerReceiver(messageReceiver,filter);
    }

    public void loadAlibabaProductInfo(String id){
        showLoading();
        RequestParamsBuilder params=new RequestParamsBuilder();
        // Each info request carries a timestamp from AppUtils, with the id in the path. For
        // example, id 88 requests .../v3/alibabaproduct/88/info.
        params.add(AppUtils.getTimestamp(),"timestamp",10000);
        String url="https://api.shop.example/v3/alibabaproduct/"+id+"/info";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if(sessionManager.getUser().getToken()!=null &&sessionManager.getUser().getToken().length()>0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }
        client.get(url,params.build(),new AlbbProductHandler(this));
    }

    public void loadTbkProductInfo(String id){
        showLoading();
        RequestParamsBuilder params=new RequestParamsBuilder();
        params.add(AppUtils.getTimestamp(),"timestamp",10000);
        // Same shape as the albb lookup, but on the tbkproduct path, with the reply going to
        // TbkProductHandler.
        String url="https://api.shop.example/v3/tbkproduct/"+id+"/info";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if(sessionManager.getUser().getToken()!=null &&sessionManager.getUser().getToken().length()>0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }
        client.get(url,params.build(),new TbkProductHandler(this));
    }

    /**
     * loadOrderStats and loadOrderInfo use the same order URL. This one adds stats=1 and sends the
     * reply to AlbbOrderStatusHandler; loadOrderInfo sends its reply to RefundOrderStatusHandler.
     */
    public void loadOrderStats(final String orderId){
        showLoading();
        RequestParamsBuilder params=new RequestParamsBuilder();
        params.add("1","stats",0);
        params.add(AppUtils.getTimestamp(),"timestamp",10000);
        String url="https://api.shop.example/v3/order/"+orderId+"/info";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if(sessionManager.getUser().getToken()!=null &&sessionManager.getUser().getToken().length()>0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }
        client.get(url,params.build(),new AlbbOrderStatusHandler(this));
    }

    public void loadOrderInfo(String orderId){
        showLoading();
        RequestParamsBuilder params=new RequestParamsBuilder();
        params.add(AppUtils.getTimestamp(),"timestamp",10000);
        String url="https://api.shop.example/v3/order/"+orderId+"/info";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if(sessionManager.getUser().getToken()!=null &&sessionManager.getUser().getToken().length()>0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }
        client.get(url,params.build(),new RefundOrderStatusHandler(this));
    }

    public void confirmExit(){
        // Example: a first press at 10000 ms gives 10000 - 0 > 2000, so a toast asks for another
        // press and the time is stored. A second press at 11500 gives 1500, which is not above
        // 2000, so the activity finishes. A press at 12600 instead would give 2600 and toast
        // again.
        long currentTime=System.currentTimeMillis();
        if(currentTime-lastBackPressTime>2000){
            Toast.makeText(getApplicationContext(),"再按一次退出"+getResources().getString(R.string.app_name),Toast.LENGTH_SHORT).show();
            lastBackPressTime=System.currentTimeMillis();
        }else{
            finish();
            // System.exit right after finish ends the whole process, not just this screen.
            System.exit(0);
        }
    }
}
