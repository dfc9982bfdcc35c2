/*
 * Holds custom Android permission names as string constants, nested under Manifest.permission so
 * code can refer to each by field name.
 */
package com.qf.suji;

public final class Manifest {
	/**
	 * Each value is the app package name followed by ".permission." and the constant's own name.
	 */
	public static final class permission {
		public static final java.lang.String JPUSH_MESSAGE="com.qf.suji.permission.JPUSH_MESSAGE";
		public static final java.lang.String MIPUSH_RECEIVE="com.qf.suji.permission.MIPUSH_RECEIVE";
		public static final java.lang.String PROCESS_PUSH_MSG="com.qf.suji.permission.PROCESS_PUSH_MSG";
		public static final java.lang.String PUSH_PROVIDER="com.qf.suji.permission.PUSH_PROVIDER";
		public static final java.lang.String PUSH_WRITE_PROVIDER="com.qf.suji.permission.PUSH_WRITE_PROVIDER";
	}
}
