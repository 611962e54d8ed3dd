/*
 * Shows the bundled asset page shorthand.html in a WebView under a fixed title. Followed links
 * load in the same WebView, and after each page finishes, injected JavaScript adds a style element
 * that sets the body line height to 1.5.
 */
package com.briromex.jiakaoxianfeng.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity {
    public ActivityWebBinding binding;
    public String pageTitle;
    public int pageType;

    @Override
    public View createView() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public String getTitleText() {
        // The title is fixed and does not depend on the intent.
        return "速记技巧";
    }
    @Override
    public void initView() {
        WebSettings webSettings = binding.webview.getSettings();
        // Same settings as PrivacyActivity. JavaScript must stay on for the style injection in
        // onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setAllowFileAccess(true);  //支持文件读取
        webSettings.setSupportZoom(true); //支持页面缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM); //默认页面大小
        webSettings.setBuiltInZoomControls(false); //隐藏原生的缩放控件
        webSettings.setDomStorageEnabled(true); //开启DOM storage模式
        webSettings.setDefaultFontSize(16);
        // The client is set before the asset loads, so the style injection applies to the first
        // page as well.
        binding.webview.setWebViewClient(new WebPageClient());
        binding.webview.loadUrl("file:///android_asset/shorthand.html");
    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        return false;
    }

    public class WebPageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //使用当前 webview 处理跳转
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including pages reached through followed links, so
            // each gets the style added.
            super.onPageFinished(view, url);
            // 注入 CSS 代码
            String css = "body { line-height: 1.5; }";
            // The css text is placed inside single quotes in the script, so it must not contain a
            // single quote itself.
            String js = "var style = document.createElement('style'); style.innerHTML = '" + css + "'; document.head.appendChild(style);";
            // The null callback discards the script's result.
            binding.webview.evaluateJavascript(js, null);
        }
    }
}
