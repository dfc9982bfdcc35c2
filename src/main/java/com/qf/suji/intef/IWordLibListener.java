/*
 * Single callback that passes the data id of the item to delete.
 */
package com.qf.suji.intef;

public interface IWordLibListener {

    void delClick(int dataId);
}
