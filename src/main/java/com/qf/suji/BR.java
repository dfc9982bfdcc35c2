/*
 * Holds integer ids for data-binding variable names, running from _all at 0 up to wordInfo at 9.
 */
package com.qf.suji;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int img = 2;

  public static final int item = 3;

  public static final int itemClick = 4;

  public static final int listener = 5;

  public static final int mode = 6;

  public static final int vm = 7;

  public static final int word = 8;

  public static final int wordInfo = 9;
}
