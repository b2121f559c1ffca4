package app.tbk.callback;

import android.webkit.WebViewClient;

import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

/**
 * Set on the description's web view so that its links load there rather than in a browser.
 */
public class TbkInfoWebViewClient extends WebViewClient {

    public final TbkInfoActivity activity;

    public TbkInfoWebViewClient(TbkInfoActivity activity) {
        this.activity = activity;
    }
}
