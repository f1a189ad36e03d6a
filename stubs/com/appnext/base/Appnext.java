package com.appnext.base;

import android.content.Context;

import com.appnext.base.utils.AppContextHolder;

/**
 * Stand-in for Appnext's SDK start-up: keeps the context that the SDK's parts build from.
 */
public final class Appnext {

    public static void init(Context context) {
        AppContextHolder.context = context;
    }
}
