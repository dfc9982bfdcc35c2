/*
 * Single callback that passes an amount, an auto type and a package id.
 */
package com.qf.suji.intef;

public interface IRenewalsClickNotify {

    void click(double money, int autoType, int packageId);
}
