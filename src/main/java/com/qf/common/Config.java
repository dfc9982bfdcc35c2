package com.qf.common;

public class Config {
    /**
     * Prefix joined onto relative image paths in bookImg; not final, so reassignable. The system
     * property suji.server.url points the app at another server (the stand-in on this machine).
     */
    public static String url=System.getProperty("suji.server.url", "https://app.reader.example");

    /** Root of the SMS host that sends verification codes; the property suji.sms.url points it elsewhere. */
    public static String smsUrl() {
        return System.getProperty("suji.sms.url", "http://sms.example");
    }

    /** WeChat's sns API root, ending in '/'; the property suji.wechat.url points it elsewhere. */
    public static String wechatUrl() {
        return System.getProperty("suji.wechat.url", "https://api.weixin.qq.com/sns/");
    }
}
