/*
 * Holds the reply to a payment-order request: a status code and a message beside the signed order
 * string that the payment step consumes.
 */
package com.qf.suji.entity;

public class AlipayEntity {
    private int code;
    private String message;
    /**
     * The signed order string handed to PayTask.payV2.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
