/*
 * Maps the access token and openid, the two values WeChat's userinfo request takes.
 */
package com.qf.suji.entity;

/**
 * WeChat's sns/oauth2/access_token reply; field names are WeChat's.
 */
public class WechatOauthEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
