// In-memory replacement for ObjectBox: builds a store from the model and the entities that
// MyObjectBox gives.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final byte[] model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    /** Kept in memory, so no files under the app's directory are needed. */
    public BoxStoreBuilder androidContext(Object context) {
        // The context is ignored, whereas ObjectBox sets the store's directory from it.
        return this;
    }

    public BoxStore build() {
        return new BoxStore(new String(model, StandardCharsets.UTF_8), entities);
    }
}
