/*
 * Generic event wrapper: the int type is fixed when the event is constructed, and the optional
 * payload of type T is attached later.
 */
package com.qf.suji.entity;

public class EventEntity<T> {
    private int type;
    private T data;

    public EventEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
