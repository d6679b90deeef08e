// In-memory replacement for ObjectBox: the store of all boxes. A transaction holds the store's
// lock; observers of an entity class hear of a change once the outermost transaction is done.
package io.objectbox;

import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.SubscriptionBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final List<Map.Entry<Class<?>, DataObserver<Class<?>>>> observers = new CopyOnWriteArrayList<>();
    private final Set<Class<?>> changed = new LinkedHashSet<>();
    private int txDepth;

    BoxStore(String model, List<EntityInfo<?>> entities) {
        for (EntityInfo<?> info : entities) {
            StringBuilder line = new StringBuilder(info.getDbName() + " " + info.getEntityId());
            for (Property<?> property : info.getAllProperties()) line.append(" ").append(property.name).append(":").append(property.id);
            if (!("\n" + model).contains("\n" + line + "\n")) throw new IllegalStateException("Entity does not match the model: " + line);
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return box;
    }

    public synchronized <R> R callInTx(Callable<R> callable) throws Exception {
        txDepth++;
        try {
            // A throw keeps whatever the callable already wrote, whereas ObjectBox rolls the whole
            // transaction back.
            return callable.call();
        } finally {
            txDepth--;
            publish();
        }
    }

    synchronized void changed(Class<?> entityClass) {
        changed.add(entityClass);
        publish();
    }

    private void publish() {
        if (txDepth > 0) return;
        List<Class<?>> classes = new ArrayList<>(changed);
        changed.clear();
        for (Class<?> entityClass : classes) {
            for (Map.Entry<Class<?>, DataObserver<Class<?>>> observer : observers) {
                // Observers run on the writer's thread under the store lock here; ObjectBox calls
                // them on a background thread of its own.
                if (observer.getKey() == entityClass) observer.getValue().onData(entityClass);
            }
        }
    }

    /** The observer gets the entity class at once and after each change of its objects. */
    @SuppressWarnings("unchecked")
    public <T> SubscriptionBuilder<Class<T>> subscribe(Class<T> entityClass) {
        return new SubscriptionBuilder<>(observer -> {
            Map.Entry<Class<?>, DataObserver<Class<?>>> entry =
                    Map.entry(entityClass, (DataObserver<Class<?>>) (DataObserver<?>) observer);
            observers.add(entry);
            observer.onData(entityClass);
            return () -> observers.remove(entry);
        });
    }
}
