/*
 * Maps only unionid; this class has no field for anything else in the reply.
 */
package com.qf.suji.entity;

/**
 * WeChat's sns/userinfo reply; field names are WeChat's.
 */
public class WeChatUserInfoEntity {
    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
