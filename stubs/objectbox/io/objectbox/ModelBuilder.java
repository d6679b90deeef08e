// In-memory replacement for ObjectBox: the model of entities and property ids, as the generated
// MyObjectBox builds it, written as one line per entity ("Name id prop:id ...\n"). The uids and the
// last ids only matter for a store on disk.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final StringBuilder line;

        EntityBuilder(String name) {
            line = new StringBuilder(name);
        }

        public EntityBuilder id(int id, long uid) {
            line.append(" ").append(id);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            // The type is dropped, so only names and ids reach the model, whereas ObjectBox
            // records each property's type.
            return new PropertyBuilder(line, name);
        }

        public ModelBuilder entityDone() {
            model.append(line).append("\n");
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        private final StringBuilder line;
        private final String name;

        PropertyBuilder(StringBuilder line, String name) {
            this.line = line;
            this.name = name;
        }

        public PropertyBuilder id(int id, long uid) {
            line.append(" ").append(name).append(":").append(id);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            // Flags are ignored here, unlike ObjectBox, which stores them in the model.
            return this;
        }
    }
}
