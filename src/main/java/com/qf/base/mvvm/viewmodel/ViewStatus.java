/*
 * Page states that a view model posts for the base activity to render.
 */
package com.qf.base.mvvm.viewmodel;

public enum ViewStatus {
    LOADING,
    EMPTY,
    SHOW_CONTENT,
    NO_MORE_DATA,
    REFRESH_ERROR,
    LOAD_MORE_FAILED
}
