/*
 * Minimal reply with only public code and message fields.
 */
package com.qf.suji.entity;

/**
 * Reply of the old /app/api/my/vip/goods call, which nothing uses any more.
 */
public class RenewalsEntity {
    public Integer code;
    public String message;
}
