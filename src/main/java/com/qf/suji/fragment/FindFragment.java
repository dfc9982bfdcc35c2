/*
 * Hosts a web page served at Config.url plus /api/find/index in a WebView, with JavaScript enabled
 * and a JsObject bridge exposed to the page as qifu. initView configures the settings, shows the
 * loading dialog and loads the page, and the WebViewClient dismisses the dialog when a page
 * finishes. The fragment registers with EventBus in onViewCreated and unregisters in
 * onDestroyView. An EventEntity of type 8 shows the dialog again and reloads the same page.
 */
package com.qf.suji.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmFragment;
import com.qf.common.Config;
import com.qf.suji.R;
import com.qf.suji.activity.ShowVideoActivity;
import com.qf.suji.databinding.LayoutFindBinding;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.viewmodel.FindFragmentViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindFragment extends BaseMvvmFragment<LayoutFindBinding, FindFragmentViewModel, BaseViewModel> {


    private final static String url = Config.url + "/api/find/index";
    //定义一个WebSettings
    private WebSettings webSetting;

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_find;
    }

    @Override
    public FindFragmentViewModel getViewModel() {
        // The view model is scoped to the activity, not the fragment, so it is shared with
        // anything else in that activity requesting the same class.
        return new ViewModelProvider(getActivity(), new FindFragmentViewModel.FindFragmentViewModelFactory()).get(FindFragmentViewModel.class);
    }

    @Override
    protected void initView() {
        viewDataBinding.top.titleTextTitle.setText("发现");
        //获取设置对象
        webSetting = viewDataBinding.WebView.getSettings();
        webSetting.setJavaScriptEnabled(true);// 可用JS
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportZoom(true);// 设置支持缩放
        webSetting.setBuiltInZoomControls(true);// 设置内置的缩放控件,但不一定存在
        webSetting.setUseWideViewPort(true); // 此行代码使WebView支持双击缩放
        webSetting.setDisplayZoomControls(false); // 此行代码隐藏缩放控件，但仍然继续缩放功能。

        // On API 17 and lower, wide viewport and overview mode are turned off, overriding the
        // setting just above. Newer versions turn both on.
        if (Build.VERSION.SDK_INT <= 17) {
            webSetting.setUseWideViewPort(false);
            webSetting.setLoadWithOverviewMode(false);
        } else {
            webSetting.setUseWideViewPort(true); // 此行代码使WebView支持双击缩放
            webSetting.setLoadWithOverviewMode(true);
        }

        // Mixed content mode is set only above API 21, letting an https page load some http
        // resources in compatibility mode.
        if (Build.VERSION.SDK_INT > 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webSetting.setBlockNetworkImage(false);// 解决图片不显示
        }
        webSetting.setTextZoom(100);//固定网页字体大小 防止受手机内设置影响
        webSetting.setSaveFormData(true);// 保存表单数据
        webSetting.setDefaultTextEncodingName("UTF-8");

        // 开启应用缓存
        webSetting.setAppCacheEnabled(true);

        webSetting.setDomStorageEnabled(true);

        // The application cache directory is used as the app cache path.
        String cacheDirPath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();

        webSetting.setAppCachePath(cacheDirPath);

        // 不允许访问文件系统
        webSetting.setAllowFileAccess(false);

        viewDataBinding.WebView.clearHistory();

        viewDataBinding.WebView.setWebViewClient(new WebViewClient() {
            /**
             * 开始加载网页时要做的工作
             */
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            /**
             * 加载完成时要做的工作
             */
            public void onPageFinished(WebView view, String url) {
                // Every finished page load dismisses the dialog, including loads started by
                // onEventBus.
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
        // The dialog is shown before loading starts and stays up until onPageFinished.
        customProDialog.showProDialog("正在加载");
        /**
         * 注册供网页中js调用的java对象
         */

        viewDataBinding.WebView.addJavascriptInterface(new JsObject(), "qifu");
        //设置需要显示的网址
        viewDataBinding.WebView.loadUrl(url);
    }

    @Override
    protected void onViewCreated() {
        EventBus.getDefault().register(this);
    }


    @Subscribe
    public void onEventBus(EventEntity entity) {
        // Only events of type 8 react here; other types are ignored.
        if (entity.getType() == 8) {
            customProDialog.showProDialog("正在加载");
            viewDataBinding.WebView.loadUrl(url);
        }
    }


    @Override
    public void onNetworkResponded(List<BaseViewModel> response, boolean isSuccess) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters what onViewCreated registered, so no events reach this fragment after its
        // view and binding are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * js代码与java交换主函数
     */

    class JsObject {
        /**
         * WebView calls JavascriptInterface methods off the main thread. The toast is therefore
         * posted through runOnUiThread. The page passes a relative video path, which gets
         * Config.url prepended before ShowVideoActivity receives it.
         */
        @JavascriptInterface
        public void openVideo(String videoTitle, String url) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(getActivity(), ShowVideoActivity.class);
                intent.putExtra("videoTitle", videoTitle);
                intent.putExtra("videoUrl", Config.url + url);
                startActivity(intent);
            } else {
                getActivity().runOnUiThread(() -> {
                    Toast.makeText(getActivity(), "视频不存在！", Toast.LENGTH_SHORT).show();
                });
            }
        }
    }
}
