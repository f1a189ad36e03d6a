package com.appnext.base.utils;

import android.content.Context;

/**
 * Stand-in for Appnext's holder of the context given to Appnext.init.
 */
public final class AppContextHolder {

    public static Context context;
}
