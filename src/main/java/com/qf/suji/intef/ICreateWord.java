/*
 * Single callback that receives one word string when clicked.
 */
package com.qf.suji.intef;

public interface ICreateWord {

    void click(String word);
}
