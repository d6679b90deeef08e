// In-memory replacement for ObjectBox: a condition of a query, tested on an object's stored
// values (property id -> value) and its id.
package io.objectbox.query;

import java.util.Map;

public interface QueryCondition<T> {
    boolean matches(long id, Map<Integer, Object> values);
}
