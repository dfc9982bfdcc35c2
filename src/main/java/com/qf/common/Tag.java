/*
 * Holds one shared string, t, that any code can read or reassign.
 */
package com.qf.common;

public class Tag {
    public static String t = "------reader";
}
