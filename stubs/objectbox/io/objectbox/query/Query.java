// In-memory replacement for ObjectBox: a query of a box; finds the objects meeting its condition
// (all of them without one), in id order.
package io.objectbox.query;

import io.objectbox.Box;
import java.io.Closeable;
import java.util.List;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final QueryCondition<T> condition;

    Query(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        this.condition = condition;
    }

    public T findFirst() {
        List<T> found = box.find(condition, 0, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    public List<T> find() {
        return find(0, 0);
    }

    /** A limit of 0 means no limit. */
    public List<T> find(long offset, long limit) {
        return box.find(condition, offset, limit);
    }

    /** Holds nothing outside the heap, so there is nothing to free. */
    @Override
    public void close() {
    }
}
