// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): hands title, text and link to the system share sheet.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

public class OnekeyShare {

    private final Platform.ShareParams params = new Platform.ShareParams();
    private ShareContentCustomizeCallback customizeCallback;

    /**
     * No platform login happens here, so there is no single sign-on to turn off.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    /**
     * The system share sheet takes text only: the picture is not shared.
     */
    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setSite(String site) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /**
     * Opens the system chooser with an ACTION_SEND text; a web-page share appends the link.
     */
    public void show(Context context) {
        if (customizeCallback != null) {
            customizeCallback.onShare(new Platform(), params);
        }
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(params.getText())) {
            body.append(params.getText());
        } else if (!TextUtils.isEmpty(params.getTitle())) {
            body.append(params.getTitle());
        }
        String link = !TextUtils.isEmpty(params.getUrl()) ? params.getUrl() : params.getTitleUrl();
        if (params.getShareType() == Platform.SHARE_WEBPAGE && !TextUtils.isEmpty(link)) {
            if (body.length() > 0) {
                body.append('\n');
            }
            body.append(link);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, params.getTitle());
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
