// In-memory replacement for ObjectBox: turns a property into its stored value and back.
package io.objectbox.converter;

public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
