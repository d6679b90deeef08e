// In-memory replacement for ObjectBox: one property of an entity, as a generated Entity_ class
// declares it.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.PropertyQueryCondition;
import java.util.Objects;

public class Property<ENTITY> {
    public final int id;
    public final String name;
    public final boolean isId;
    public final Class<? extends PropertyConverter> converterClass;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this(entity, ordinal, id, type, name, isId, dbName, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName, Class<? extends PropertyConverter> converterClass, Class<?> customType) {
        // Ordinal, type, dbName, customType and entity are dropped, while ObjectBox's Property
        // keeps each as a public field.
        this.id = id;
        this.name = name;
        this.isId = isId;
        this.converterClass = converterClass;
    }

    /** Matches the objects whose stored value of this property is the given text. */
    public PropertyQueryCondition<ENTITY> equal(String value) {
        return (key, values) -> Objects.equals(isId ? (Object) key : values.get(id), value);
    }

    /** Matches the objects whose stored value of this property is one of the given texts. */
    public PropertyQueryCondition<ENTITY> oneOf(String[] values) {
        java.util.List<String> texts = java.util.Arrays.asList(values);
        return (key, stored) -> texts.contains(isId ? (Object) key : stored.get(id));
    }
}
