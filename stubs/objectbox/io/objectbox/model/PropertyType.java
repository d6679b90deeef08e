// In-memory replacement for ObjectBox: the stored types of properties that MyObjectBox names.
package io.objectbox.model;

public final class PropertyType {
    public static final short Int = 5;
    public static final short Long = 6;
    public static final short String = 9;
}
