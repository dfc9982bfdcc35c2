/*
 * init takes a Context and does nothing, so calling it has no effect and needs no particular
 * order.
 */
package com.qf.suji.sqlite;

import android.content.Context;

/**
 * The local message store that MyApp.initSdk prepares at start. Nothing in the app keeps or reads
 * messages locally (they come from the server), so there is nothing to set up yet.
 */
public class MsgData {

    public static void init(Context context) {
    }
}
