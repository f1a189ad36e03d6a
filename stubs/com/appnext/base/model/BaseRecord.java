package com.appnext.base.model;

/**
 * Stand-in for Appnext's base type of the records it keeps.
 */
public abstract class BaseRecord {
}
