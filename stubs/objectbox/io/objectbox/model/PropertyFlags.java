// In-memory replacement for ObjectBox: the property flags that MyObjectBox names.
package io.objectbox.model;

public final class PropertyFlags {
    public static final int ID = 1;
    public static final int NOT_NULL = 4;
}
