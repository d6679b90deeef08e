/*
 * Describes the NeedForCallReasonList entity to ObjectBox: entity id 10, a long id property named
 * dbId, a String status, and a list of NeedForCallReason items stored as a String. The overridden
 * getters hand these static fields to the library. NeedForCallReasonListCursor takes the status
 * and resopnse property ids from here when it writes a row, converting the list first. Properties
 * must be created after __INSTANCE and before __ALL_PROPERTIES.
 */
package com.syvarex.express.model;

import com.syvarex.express.converter.NeedForCallReasonConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;

/**
 * Properties for entity "NeedForCallReasonList". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NeedForCallReasonList_ implements EntityInfo<NeedForCallReasonList> {

    public static final String __DB_NAME = "NeedForCallReasonList";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "NeedForCallReasonList";

    public static final Class<NeedForCallReasonList> __ENTITY_CLASS = NeedForCallReasonList.class;

    public final static CursorFactory<NeedForCallReasonList> __CURSOR_FACTORY = new NeedForCallReasonListCursor.Factory();

    static final NeedForCallReasonListIdGetter __ID_GETTER = new NeedForCallReasonListIdGetter();

    // Must be initialized before the properties, which reference it.
    public final static NeedForCallReasonList_ __INSTANCE = new NeedForCallReasonList_();

    /**
     * The id property is dbId rather than id, so the id getter and the cursor read and set it
     * through getDbId and setDbId.
     */
    public static final Property<NeedForCallReasonList> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    public static final Property<NeedForCallReasonList> status = new Property<>(__INSTANCE, 1, 2, String.class, "status");

    /**
     * This property has ordinal 2 but property id 6, because ordinals follow declaration order
     * while ids need not be consecutive. The column type is String, and NeedForCallReasonConverter
     * maps the ArrayList custom type to it. The cursor calls that converter only when the list is
     * non-null.
     */
    public static final Property<NeedForCallReasonList> resopnse = new Property<>(__INSTANCE, 2, 6, String.class, "resopnse",
            false, "resopnse", NeedForCallReasonConverter.class, ArrayList.class);

    @SuppressWarnings("unchecked")
    public static final Property<NeedForCallReasonList>[] __ALL_PROPERTIES = new Property[]{
            dbId,
            status,
            resopnse
    };

    public static final Property<NeedForCallReasonList> __ID_PROPERTY = dbId;

    @Override
    public Class<NeedForCallReasonList> getEntityClass() {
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
    public Property<NeedForCallReasonList> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<NeedForCallReasonList>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<NeedForCallReasonList> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NeedForCallReasonList> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the ID of a NeedForCallReasonList.
     */
    static final class NeedForCallReasonListIdGetter implements IdGetter<NeedForCallReasonList> {
        @Override
        public long getId(NeedForCallReasonList object) {
            return object.getDbId();
        }
    }
}
