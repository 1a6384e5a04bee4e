/*
 * Shows a web page in a WebView inside a titled screen, with a progress bar and the page's own
 * title in the nav bar. The address comes from the intent extras that createArgs builds, and it is
 * also written to and read back from saved state. onCreate configures the WebView settings, the
 * page and JavaScript callbacks, and two request headers taken from stored config. onStart then
 * loads the address with those headers, but only if nothing has been loaded yet. Back steps
 * through the WebView history before leaving, and the WebView is paused and resumed together with
 * the activity.
 */
package net.garredor.emergency.pro.module.base;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.util.SysConfUtil;

public class H5Activity extends BaseTitleActivity {

    private static final String KEY_URL = "url";
    private String url;
    /**
     * Extra headers sent only with the first loadUrl in onStart. They are filled once in onCreate,
     * so values stored later are not picked up until the activity is created again.
     */
    private final Map<String, String> header = new HashMap<>();
    /**
     * Appended, after a comma, to the WebView's existing user agent in initWebBrowserBase rather
     * than replacing it.
     */
    private static final String BROWSER_AGENT = ";mofang android;developed by sample-dev";

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.h5)
    WebView webBrowser;

    public static Bundle createArgs(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        return bundle;
    }

    @Override
    protected String getNavTitle() {
        return "加载中...";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        initWebBrowserBase();
        initWebBrowserAdvance();
        initWebBrowserHeader();
        initUrl(getIntent().getExtras());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getUrl stays null until a load has started, so coming back from the background does not
        // reload the page.
        if (webBrowser.getUrl() == null) webBrowser.loadUrl(url, header);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webBrowser.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webBrowser.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history and closes the activity only when there is nothing
        // left to go back to.
        if (webBrowser.canGoBack()) {
            webBrowser.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the extras use, so initUrl reads either bundle the same way.
        outState.putString(KEY_URL, url);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        initUrl(savedInstanceState);
    }

    /**
     * Leaves url unchanged when the bundle is null or lacks the key, so a bundle without it keeps
     * the address read earlier.
     */
    private void initUrl(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_URL)) {
            url = savedInstanceState.getString(KEY_URL);
        }
    }

    private void initWebBrowserAdvance() {
        webBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Offline, a toast is shown and false is returned, which lets the WebView go on
                // loading the link itself; the toast is only a notice.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.err_no_usable_network);
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.err_no_usable_network);
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                // Placeholder title while loading; onReceivedTitle replaces it with the page's own
                // title.
                navTitle.setText("加载中…");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }
        });

        webBrowser.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Shows the script's alert as a dialog that cannot be cancelled, whose only button
                // confirms the JsResult, so the paused script always gets an answer. Returning
                // true tells the WebView not to show its own dialog.
                new AlertDialog.Builder(H5Activity.this)
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> result.confirm())
                        .setCancelable(false)
                        .create()
                        .show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // OK maps to confirm and the neutral button maps to cancel, so the script's
                // confirm() sees true or false. The dialog cannot be dismissed without choosing
                // one.
                new AlertDialog.Builder(H5Activity.this)
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> result.confirm())
                        .setNeutralButton("取消", (dialog, which) -> result.cancel())
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                navTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks every console message as handled, so the WebView does not
                // pass it on to its default logging.
                return true;
            }
        });
    }

    private void initWebBrowserHeader() {
        // A value that is not stored is sent as an empty string; the header is not left out.
        header.put("deviceId", SysConfUtil.get().getAsString("key_device_id", ""));
        header.put("token", SysConfUtil.get().getAsString("key_token", ""));
    }

    private void initWebBrowserBase() {
        webBrowser.getSettings().setAllowFileAccess(true);
        webBrowser.getSettings().setBuiltInZoomControls(false);//隐藏webview缩放按钮
        webBrowser.getSettings().setDisplayZoomControls(false);
        webBrowser.getSettings().setUseWideViewPort(true);
        // enable javascript
        webBrowser.getSettings().setJavaScriptEnabled(true);
        webBrowser.getSettings().setUserAgentString(webBrowser.getSettings().getUserAgentString() + "," + BROWSER_AGENT);
        // Resources are fetched from the network instead of the WebView cache.
        webBrowser.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);//不使用缓存：
        webBrowser.getSettings().setLoadsImagesAutomatically(true);
        webBrowser.getSettings().setDefaultTextEncodingName("utf-8");
        webBrowser.getSettings().setLoadWithOverviewMode(true);//设置是否加载进 WebView 自适应屏幕大小
        webBrowser.getSettings().setSupportZoom(false);//不支持缩放，默认为true
        webBrowser.getSettings().setDomStorageEnabled(true);
        webBrowser.getSettings().setBlockNetworkImage(false);//允许WebView从网络上加载图片。
        webBrowser.getSettings().setBlockNetworkLoads(false);//禁止或者允许WebView从网络上去加载网络资源。
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_activity_h5;
    }

}
