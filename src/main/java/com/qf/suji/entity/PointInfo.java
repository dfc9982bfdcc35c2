/*
 * Holds an int display flag, isShow, and a pointCount, both plain fields that default to 0 until
 * set.
 */
package com.qf.suji.entity;

public class PointInfo {
    private int isShow;
    private int pointCount;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }
}
