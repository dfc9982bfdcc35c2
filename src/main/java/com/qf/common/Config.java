package com.qf.common;

public class Config {
    /**
     * Prefix joined onto relative image paths in bookImg; not final, so reassignable. The system
     * property suji.server.url points the app at another server (the stand-in on this machine).
     */
    public static String url=System.getProperty("suji.server.url", "https://app.reader.example");
}
