// In-memory replacement for ObjectBox: a query condition on one property.
package io.objectbox.query;

public interface PropertyQueryCondition<T> extends QueryCondition<T> {
}
