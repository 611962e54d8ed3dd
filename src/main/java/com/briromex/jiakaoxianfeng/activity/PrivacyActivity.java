/*
 * Shows either the user agreement or the privacy policy in a WebView. The "type" extra picks both
 * the title and the UrlConfig address, links stay inside the same WebView, and AppStats scroll
 * tracking is started in initView and shut down in onDestroy.
 */
package com.briromex.jiakaoxianfeng.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityPrivacyBinding;

import config.UrlConfig;

import app.core.AppStats;

/** 隐私政策 */
public class PrivacyActivity extends BaseActivity {
    public ActivityPrivacyBinding binding;
    public int pageType; //0:用户协议 1:隐私政策

    @Override
    public View createView() {
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public String getTitleText() {
        return null;
    }
    @Override
    public void initView() {
        // A missing extra gives 0, the user agreement; any non-zero value shows the privacy
        // policy.
        pageType = getIntent().getIntExtra("type",0);
        if (pageType==0){
            titleBar.setTitle("用户协议");
        }else {
            titleBar.setTitle("隐私政策");
        }
        // Tracking is attached before the first load, and the matching shutdown runs in onDestroy.
        AppStats.trackScroll(binding.userWebview);
        WebSettings webSettings = binding.userWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setAllowFileAccess(true);  //支持文件读取
        webSettings.setSupportZoom(true); //支持页面缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM); //默认页面大小
        webSettings.setBuiltInZoomControls(false); //隐藏原生的缩放控件
        webSettings.setDomStorageEnabled(true); //开启DOM storage模式
        webSettings.setDefaultFontSize(16);
        // The client is set before loadUrl, so links on the first page are already routed through
        // it.
        binding.userWebview.setWebViewClient(new PrivacyWebClient());
        if (pageType==0){
            binding.userWebview.loadUrl(UrlConfig.getUserAgreementUrl());
        }else {
            binding.userWebview.loadUrl(UrlConfig.getPrivacyUrl());
        }
    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy.
        AppStats.shutdown();
    }
    public class PrivacyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //使用当前 webview 处理跳转
            view.loadUrl(url);
            // Loading the URL here and returning true keeps every followed link in this WebView
            // rather than handing it to another app.
            return true;
        }
    }
}
