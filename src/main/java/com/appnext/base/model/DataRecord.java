package com.appnext.base.model;

import java.util.Date;

/**
 * Holds one key/value entry along with its type and data type. The date stays null unless the
 * five-argument constructor is used.
 */
public final class DataRecord extends BaseRecord {

    public String key;
    public String type;
    public String value;
    public Date date;
    public String mDataType;

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getDataType() {
        return this.mDataType;
    }

    /**
     * For records built with the three-argument constructor, this returns the same string as
     * getKey.
     */
    public final String getType() {
        return this.type;
    }

    /**
     * Constructor
     * @param key the key
     * @param value the value
     */
    public DataRecord (String key, String value, String mDataType) {
        this.key = key;
        // No separate type is given here, so the key also serves as the type.
        this.type = key;
        this.value = value;
        this.date = null;
        this.mDataType = mDataType;
    }

    /**
     * Constructor
     * @param key the key
     * @param type the type of value
     * @param value the value
     */
    public DataRecord (String key, String type, String value, String mDataType) {
        this.key = key;
        this.type = type;
        this.value = value;
        this.date = null;
        this.mDataType = mDataType;
    }

    /**
     * Constructor
     * @param key the key
     * @param type the type of value
     * @param value the value
     */
    public DataRecord (String key, String type, String value, Date date, String mDataType) {
        this.key = key;
        this.type = type;
        this.value = value;
        // This is the only constructor that sets a date. The others leave it null, so callers of
        // getDate must handle null.
        this.date = date;
        this.mDataType = mDataType;
    }
}
