/*
 * Hosts an AgentWeb page that fills llWeb and forwards the activity's pause, resume and destroy
 * callbacks to it. The only click it handles is back, which closes the screen.
 */
package com.lanrotro.dzyp.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * WEB 页面：显示 "title" 标题，并在页面中打开 "url" 地址
 */
public class WebActivity extends BaseActivity {

    public TextView tvTitle;
    public LinearLayout llWeb;

    public AgentWeb agentWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // A size of -1 for both width and height is MATCH_PARENT, so the web view fills llWeb; the
        // progress indicator uses the primary color at height 2.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary), 2)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    protected void onPause() {
        // agentWeb stays null until initView has built it, so each lifecycle callback checks it
        // before forwarding.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Any other view id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
