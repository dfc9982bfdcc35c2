/*
 * Declares an empty public class with no fields or methods.
 */
package com.qf.suji;

public class DataBindingInfo {
}
