/*
 * Describes the FakeApp entity to ObjectBox: entity id 5, an id property and one String property
 * named title, plus the id getter and cursor factory that the library asks for through the
 * overridden getters. FakeAppCursor reads the title property id from here when it writes a row, so
 * both classes must keep the same ids.
 */
package com.syvarex.express.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FakeApp". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FakeApp_ implements EntityInfo<FakeApp> {

    public static final String __DB_NAME = "FakeApp";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "FakeApp";

    public static final Class<FakeApp> __ENTITY_CLASS = FakeApp.class;

    public final static CursorFactory<FakeApp> __CURSOR_FACTORY = new FakeAppCursor.Factory();

    static final FakeAppIdGetter __ID_GETTER = new FakeAppIdGetter();

    // Must be initialized before the properties, which reference it.
    public final static FakeApp_ __INSTANCE = new FakeApp_();

    /**
     * The arguments give ordinal 0 and property id 1, and the true flag marks this as the id
     * property, which is read back through FakeAppIdGetter.
     */
    public static final Property<FakeApp> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * FakeAppCursor passes property id 2 with a non-null title, while a null title is sent with id
     * 0 instead.
     */
    public static final Property<FakeApp> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    /**
     * This array must follow both properties, because static fields initialise in order and an
     * earlier placement would store nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FakeApp>[] __ALL_PROPERTIES = new Property[]{
            id,
            title
    };

    public static final Property<FakeApp> __ID_PROPERTY = id;

    @Override
    public Class<FakeApp> getEntityClass() {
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
    public Property<FakeApp> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<FakeApp>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<FakeApp> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FakeApp> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the ID of a FakeApp.
     */
    static final class FakeAppIdGetter implements IdGetter<FakeApp> {
        @Override
        public long getId(FakeApp object) {
            return object.getId();
        }
    }
}
