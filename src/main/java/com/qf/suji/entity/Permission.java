/*
 * Defines five distinct int constants, one per permission group, usable as request codes to tell
 * results apart.
 */
package com.qf.suji.entity;

public class Permission {

    public static final int CAMERA_AND_WE_STORAGE = 0X0000000D;//相机存储
    public static final int WRITE_EXTERNAL_STORAGE = 0X0000000C;//存储
    public static final int ACCESS_FINE_LOCATION=0X0000000E;//定位
    public static final int READ_AND_LOCATION=0X0000000F;//获取本地当前位置
    public static final int READ_AND_WRITE_EXTERNAL=0X00000010;//读写

}
