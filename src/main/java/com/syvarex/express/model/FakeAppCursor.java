package com.syvarex.express.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for FakeApp entities; writes all properties in a single {@link
 * #collect313311} call. Other than that works like a general {@link Cursor}
 */
public final class FakeAppCursor extends Cursor<FakeApp> {
    public FakeAppCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FakeApp_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FakeApp entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the required properties AND ID property at once.
     * Returns the ID (either given or newly assigned by ObjectBox).
     */
    @Override
    public long put(FakeApp entity) {

        String title = entity.getTitle();
        // A null title gets property id 0, which makes the native call skip that slot.
        int __id10 = title != null ? __ID_title : 0;

        // Only the title slot is used; every other slot carries property id 0 to keep the fixed
        // argument layout.
        long id = collect313311(cursor, entity.getId(), 3,
                __id10, title, 0, null,
                0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Storing the returned id makes a repeated put update this row.
        entity.setId(id);
        return id;
    }

    /**
     * Creates {@link FakeAppCursor} instances.
     */
    static final class Factory implements CursorFactory<FakeApp> {
        @Override
        public Cursor<FakeApp> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FakeAppCursor(tx, cursor, boxStore);
        }
    }

    private static final FakeApp_.FakeAppIdGetter ID_GETTER = FakeApp_.__ID_GETTER;

    /**
     * Read once from FakeApp_.title; must match the property id in the stored model.
     */
    private final static int __ID_title = FakeApp_.title.id;
}
