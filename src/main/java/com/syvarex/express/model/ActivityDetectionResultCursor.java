package com.syvarex.express.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for ActivityDetectionResult entities; writes all properties in a single {@link
 * #collect313311} call. Other than that works like a general {@link Cursor}
 */
public final class ActivityDetectionResultCursor extends Cursor<ActivityDetectionResult> {
    public ActivityDetectionResultCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ActivityDetectionResult_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ActivityDetectionResult entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the required properties AND ID property at once.
     * Returns the ID (either given or newly assigned by ObjectBox).
     */
    @Override
    public long put(ActivityDetectionResult entity) {

        String type = entity.getType();
        // A property id of 0 tells collect313311 to skip the slot, so a null type is left
        // unwritten instead of being stored as a value.
        int __id10 = type != null ? __ID_type : 0;

        // The id, createdAt and confidence properties are passed in one native call; unused slots
        // are padded with 0 ids so the fixed argument layout stays aligned.
        long id = collect313311(cursor, entity.getId(), 3,
                __id10, type, 0, null,
                0, null, 0, null,
                __ID_createdAt, entity.getCreatedAt(), __ID_confidence, entity.getConfidence(), 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writes back the assigned id so a later put of the same object updates the row instead of
        // inserting another.
        entity.setId(id);
        return id;
    }

    /**
     * Creates {@link ActivityDetectionResultCursor} instances.
     */
    static final class Factory implements CursorFactory<ActivityDetectionResult> {
        @Override
        public Cursor<ActivityDetectionResult> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ActivityDetectionResultCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Shared stateless getter taken from the entity info, so id lookup logic lives in one place.
     */
    private static final ActivityDetectionResult_.ActivityDetectionResultIdGetter ID_GETTER = ActivityDetectionResult_.__ID_GETTER;

    /**
     * Ids are read once from the property definitions; they must match the ids stored in the
     * database model.
     */
    private final static int __ID_type = ActivityDetectionResult_.type.id;
    private final static int __ID_confidence = ActivityDetectionResult_.confidence.id;
    private final static int __ID_createdAt = ActivityDetectionResult_.createdAt.id;
}
