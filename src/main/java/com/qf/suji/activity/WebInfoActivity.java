/*
 * Hosts a WebView that loads a page named in the caller's intent. Page script can drive native
 * screens through a Java bridge named "qifu". init reads the title, url, optional accessToken and
 * webType, configures WebSettings, shows a loading dialog and loads the url. Native code also
 * calls into the page: toShare() from the share button and refreshPage() after the binding screen
 * returns OK. Back navigation walks the WebView history before closing with RESULT_OK.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityWebInfoBinding;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.WebInfoViewModel;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebInfoActivity extends BaseMvvmActivity<ActivityWebInfoBinding, WebInfoViewModel, BaseViewModel> implements View.OnClickListener {


    private WebSettings webSetting;

    /**
     * Request code for the binding screen started from goBinding; onActivityResult matches on it
     * to decide whether to refresh the page.
     */
    private final int WEB_REQUEST =888;
    private String title, url,accessToken;
    private int webType;

    /**
     * The webType value a caller passes to get the share button. Any other value, including the
     * default 0, leaves the button hidden.
     */
    public static final int QRCODE_SHARE=111;


    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {

    }

    @Override
    public WebInfoViewModel getViewModel() {
        return new ViewModelProvider(this, new WebInfoViewModel.WebInfoViewModelFactory()).get(WebInfoViewModel.class);
    }

    @Override
    protected void init() {

        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        // Extras that are missing leave the strings null and webType at 0, which hides the share
        // button.
        if (getIntent() != null) {
             title = getIntent().getStringExtra("title");
             url = getIntent().getStringExtra("url");
             accessToken = getIntent().getStringExtra("accessToken");
            webType = getIntent().getIntExtra("webType",0);
        }
        System.out.println("url="+url);
        viewDataBinding.top.titleTextTitle.setText(title);
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        if(webType == QRCODE_SHARE){
            viewDataBinding.top.tvRight.setVisibility(View.VISIBLE);
            viewDataBinding.top.tvRight.setText("分享");
            viewDataBinding.top.tvRight.setOnClickListener(this);
        }

        webSetting = viewDataBinding.WebView.getSettings();

        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setDisplayZoomControls(false);
        // This branch decides the final wide-viewport setting, overriding the unconditional
        // setUseWideViewPort(true) above. Both it and overview mode are off on API 17 and below
        // and on everywhere else.
        if (Build.VERSION.SDK_INT <= 17) {
            webSetting.setUseWideViewPort(false);
            webSetting.setLoadWithOverviewMode(false);
        } else {
            webSetting.setUseWideViewPort(true);
            webSetting.setLoadWithOverviewMode(true);
        }
        // The check is strictly greater than 21, so these two settings apply only from API 22
        // upward.
        if (Build.VERSION.SDK_INT > 21) {
            // HTTPS 页面不加载 HTTP 资源
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webSetting.setBlockNetworkImage(false);
        }
        // 文字缩放为默认大小
        webSetting.setTextZoom(100);
        webSetting.setSaveFormData(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // App cache files are kept under the application's cache directory.
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSetting.setAppCachePath(cacheDirPath);
        webSetting.setAllowFileAccess(true);


        viewDataBinding.WebView.clearHistory();
        viewDataBinding.WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismisses the dialog opened just before the first load. This also runs for every
                // later page that finishes in this WebView.
                customProDialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
       // The dialog and the bridge are set up before loadUrl because an added JavaScript interface
       // only becomes visible to pages loaded afterwards. This way the first page can already call
       // the qifu methods.
       customProDialog.showProDialog("正在加载");
        viewDataBinding.WebView.addJavascriptInterface(new JsObject(), "qifu");

      // Without a token, the url loads plainly. With one, it is sent as an accessToken header on
      // this first request only, not on links followed later.
      if(TextUtils.isEmpty(accessToken)){
          viewDataBinding.WebView.loadUrl(url);
      }else {
          Map<String, String> extraHeaders = new HashMap<>();
          extraHeaders.put("accessToken", accessToken);
          viewDataBinding.WebView.loadUrl(url, extraHeaders);
      }


    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }
    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.layout_back:
checkBack();
               break;
           case R.id.tv_right:
               if(webType == QRCODE_SHARE){
                   // Runs the page's own toShare function; the page can then call back into
                   // shareApp with the content to share.
                   viewDataBinding.WebView.loadUrl("javascript:toShare()");
               }
               break;
       }

    }
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The hardware back key is consumed here so it takes the same path as the title-bar back
    // button.
    switch(keyCode) {
        case KeyEvent.KEYCODE_BACK:
            checkBack();
            return true;
    }
    return super.onKeyDown(keyCode, event);
}
/**
 * Steps back through the WebView history first. Only when no earlier page exists does it close
 * with RESULT_OK for the caller.
 */
public void checkBack(){
    if (viewDataBinding.WebView.canGoBack()) {
        viewDataBinding.WebView.goBack();

    } else {
        setResult(RESULT_OK);
        finish();
    }
}
// 绑定支付宝返回后刷新页面
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only this request code combined with RESULT_OK runs the page's refreshPage script; a
    // cancelled return leaves the page as it is.
    if(requestCode == WEB_REQUEST){
        if(resultCode == RESULT_OK){
            viewDataBinding.WebView.loadUrl("javascript:refreshPage()");
        }
    }
}
    @Override
    public int getLayoutId() {
        return R.layout.activity_web_info;
    }

    /**
     * Shares a web-page card through OnekeyShare. Both the title link and the share link are the
     * given url, and the site name is the app name.
     */
    private void showShare(String title,String text,String imgUrl,String url) {

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        // 标题跳转链接
        oks.setTitleUrl(url);
        // 分享文本
        oks.setText(text);
        //网络图片路径
        oks.setImageUrl(imgUrl);
        // 分享链接
        oks.setUrl(url);
        // 网站名称
        oks.setSite(getString(R.string.app_name));

        // 以网页形式分享
        oks.setShareContentCustomizeCallback((platform, params) -> params.setShareType(Platform.SHARE_WEBPAGE));
        // 启动分享
        oks.show(this);
    }


    /**
     * Page script calls these methods through the "qifu" name. They run on a WebView background
     * thread rather than the main thread, which is why toPay posts its error toast through
     * runOnUiThread.
     */
    class JsObject {

        /**
         * 后退
         */
        @JavascriptInterface
        public void back() {
            // Closes at once with RESULT_OK, skipping any WebView history, unlike checkBack.
            setResult(RESULT_OK);
            finish();

        }

        /**
         * 拨打电话
         * @param phone
         */
        @JavascriptInterface
        public void callPhone(String phone){
            Format.callPhone(WebInfoActivity.this,phone);
        }

        /**
         * 去绑定支付宝
         */
        @JavascriptInterface
        public void goBinding(){
            Intent intent = new Intent(WebInfoActivity.this, BindAlipyActivity.class);
            // Started for a result so that onActivityResult can refresh the page when this screen
            // returns OK.
            startActivityForResult(intent,WEB_REQUEST);
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        public void backLogin(){
            // Removes the stored session, account and search keys from the default MMKV store.
            // MyApp's exit then runs, and the login screen is started.
            MMKV.defaultMMKV().removeValuesForKeys(new String[]{"ACCESS_TOKEN","USER_ID","REFRESH_TOKEN","VIP_END_TIME","IS_VIP","SEARCH_KEYWORD_COUNT","FREE_SEARCH"});
            MyApp.getInstance().exit();
            startActivity(new Intent(WebInfoActivity.this, LoginActivity.class));
        }

        /**
         * 分享
         * @param title
         * @param url
         */
        @JavascriptInterface
        public void shareApp(String title,String text,String imgUrl,String url){
            System.out.println("imgUrl======"+imgUrl); System.out.println("url======"+url);
            // An image path starting with "http" is used as given; any other path gets the
            // getFormal() base prepended. For example, "/img/a.png" becomes base + "/img/a.png".
            showShare(title,text,imgUrl.startsWith("http")?imgUrl:NetWorkApiUtils.getInstance().getFormal()+imgUrl,url);
        }

        /**
         * 立即充值
         */
        @JavascriptInterface
        public void toPay(String price,String goodsId,String point){
            System.out.println("toPay======"+price+","+goodsId+","+point);
           // All three strings must parse: price as a Double, and goodsId and point as integers.
           // For example, a point of "1.5" throws NumberFormatException, nothing is started and
           // the data-error toast shows. On success, payment opens with a count of 1 and this
           // screen closes.
           try {
               Intent intent = new Intent(WebInfoActivity.this, PayBookActivity.class);
               intent.putExtra("price",Double.valueOf(price));
               intent.putExtra("goodCount",1);
               intent.putExtra("goodsId",Integer.valueOf(goodsId));
               intent.putExtra("point",Integer.valueOf(point));
               startActivity(intent);
               finish();
           }catch (Exception e){
               e.printStackTrace();
               runOnUiThread(() -> Toast.makeText(WebInfoActivity.this,"数据异常！",Toast.LENGTH_SHORT).show());
           }
        }
        @JavascriptInterface
        public void goRenewals(String categoryId){

            Intent intent = new Intent(WebInfoActivity.this, RenewalsActivity.class);
           // categoryId is added only when it is non-empty. A non-numeric value makes parseInt
           // throw before startActivity, so the renewal screen does not open.
           if(!TextUtils.isEmpty(categoryId)){
               intent.putExtra("categoryId",Integer.parseInt(categoryId));
           }

            startActivity(intent);
        }

    }
}
