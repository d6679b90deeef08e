/*
 * Describes the ActivityDetectionResult entity to ObjectBox: its names, entity id 4, its four
 * properties with their ids, the id getter and the cursor factory. The library reads these static
 * fields through the overridden getters. ActivityDetectionResultCursor takes its property ids from
 * the Property fields here, so the two classes must agree on them. Static fields initialise top to
 * bottom, which is why the declaration order below matters.
 */
package com.syvarex.express.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ActivityDetectionResult". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ActivityDetectionResult_ implements EntityInfo<ActivityDetectionResult> {

    public static final String __DB_NAME = "ActivityDetectionResult";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "ActivityDetectionResult";

    public static final Class<ActivityDetectionResult> __ENTITY_CLASS = ActivityDetectionResult.class;

    public final static CursorFactory<ActivityDetectionResult> __CURSOR_FACTORY = new ActivityDetectionResultCursor.Factory();

    static final ActivityDetectionResultIdGetter __ID_GETTER = new ActivityDetectionResultIdGetter();

    // Must be initialized before the properties, which reference it.
    public final static ActivityDetectionResult_ __INSTANCE = new ActivityDetectionResult_();

    /**
     * The arguments give ordinal 0 and property id 1, and the trailing true marks this as the id
     * property whose value the id getter reads from the entity.
     */
    public static final Property<ActivityDetectionResult> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ActivityDetectionResult> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");

    /**
     * The cursor writes confidence under this property id 3 in an int slot, and createdAt under id
     * 4 in a long slot.
     */
    public static final Property<ActivityDetectionResult> confidence = new Property<>(__INSTANCE, 2, 3, int.class, "confidence");

    public static final Property<ActivityDetectionResult> createdAt = new Property<>(__INSTANCE, 3, 4, long.class, "createdAt");

    /**
     * This array must be declared after the four properties, because Java would otherwise fill it
     * with nulls during static initialisation.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ActivityDetectionResult>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            confidence,
            createdAt
    };

    public static final Property<ActivityDetectionResult> __ID_PROPERTY = id;

    @Override
    public Class<ActivityDetectionResult> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<ActivityDetectionResult> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ActivityDetectionResult>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<ActivityDetectionResult> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ActivityDetectionResult> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the ID of an ActivityDetectionResult.
     */
    static final class ActivityDetectionResultIdGetter implements IdGetter<ActivityDetectionResult> {
        /**
         * ActivityDetectionResultCursor.getId delegates here, so the id comes straight from the
         * entity's getId.
         */
        @Override
        public long getId(ActivityDetectionResult object) {
            return object.getId();
        }
    }
}
