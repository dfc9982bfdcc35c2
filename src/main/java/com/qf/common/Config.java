package com.qf.common;

public class Config {
    /**
     * Prefix joined onto relative image paths in bookImg; not final, so reassignable.
     */
    public static String url="https://app.reader.example";
}
