package com.appnext.core;

/**
 * Stand-in for Appnext's kinds of ad creative, reported with a loaded ad.
 */
public enum AppnextAdCreativeType {
    STATIC
}
