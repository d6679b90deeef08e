// In-memory replacement for ObjectBox: the objects of one entity, kept as their stored values
// (property id -> value) by id. Reads build new objects from those values through the entity's
// constructor that takes all properties in order, as the entity info lists them.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Box<T> {
    private static final Map<Long, Box<?>> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong();

    private final BoxStore store;
    private final EntityInfo<T> info;
    private final long handle = NEXT_HANDLE.incrementAndGet();
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        HANDLES.put(handle, this);
    }

    static Box<?> forHandle(long handle) {
        return HANDLES.get(handle);
    }

    /** Called through collect313311: a key of 0 gets the next free id. */
    long write(long key, Object[] slots) {
        long id = key != 0 ? key : lastId + 1;
        lastId = Math.max(lastId, id);
        Map<Integer, Object> values = new HashMap<>();
        for (int i = 0; i < slots.length; i += 2) {
            if ((Integer) slots[i] != 0) values.put((Integer) slots[i], slots[i + 1]);
        }
        rows.put(id, values);
        return id;
    }

    public long put(T entity) {
        synchronized (store) {
            long id = info.getCursorFactory().createCursor(new Transaction(), handle, store).put(entity);
            store.changed(info.getEntityClass());
            return id;
        }
    }

    public List<T> getAll() {
        return find(null, 0, 0);
    }

    public void remove(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) rows.remove(info.getIdGetter().getId(entity));
            store.changed(info.getEntityClass());
        }
    }

    public void removeAll() {
        synchronized (store) {
            rows.clear();
            store.changed(info.getEntityClass());
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, null);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }

    /** The objects meeting the condition (all when null) in id order; a limit of 0 means no limit. */
    public List<T> find(QueryCondition<T> condition, long offset, long limit) {
        List<T> found = new ArrayList<>();
        // Reads take the store's lock and wait for writers here, whereas ObjectBox readers run in
        // parallel on a snapshot.
        synchronized (store) {
            for (Map.Entry<Long, Map<Integer, Object>> row : rows.entrySet()) {
                if (condition != null && !condition.matches(row.getKey(), row.getValue())) continue;
                if (offset-- > 0) continue;
                found.add(read(row.getKey(), row.getValue()));
                if (found.size() == limit) break;
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private T read(long id, Map<Integer, Object> values) {
        Property<T>[] properties = info.getAllProperties();
        try {
            for (Constructor<?> constructor : info.getEntityClass().getDeclaredConstructors()) {
                if (constructor.isSynthetic() || constructor.getParameterCount() != properties.length) continue;
                Class<?>[] types = constructor.getParameterTypes();
                Object[] args = new Object[properties.length];
                for (int i = 0; i < properties.length; i++) {
                    Property<T> property = properties[i];
                    Object value = property.isId ? (Object) id : values.get(property.id);
                    if (property.converterClass != null) {
                        PropertyConverter converter = property.converterClass.getDeclaredConstructor().newInstance();
                        value = converter.convertToEntityProperty(value);
                    }
                    // an int property travels in a long slot
                    if (value instanceof Long && (types[i] == int.class || types[i] == Integer.class)) {
                        value = ((Long) value).intValue();
                    }
                    args[i] = value;
                }
                constructor.setAccessible(true);
                return (T) constructor.newInstance(args);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName(), e);
        }
        // An entity with only a no-argument constructor fails here, whereas ObjectBox creates it
        // that way and then sets its fields.
        throw new IllegalStateException(info.getEntityName() + " has no constructor taking all its properties");
    }
}
