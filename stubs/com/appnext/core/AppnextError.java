package com.appnext.core;

/**
 * Stand-in for Appnext's load error.
 */
public class AppnextError {

    public final String message;

    public AppnextError(String message) {
        this.message = message;
    }
}
