package com.syvarex.express.model;

import com.syvarex.express.converter.NeedForCallReasonConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;

/**
 * Cursor for NeedForCallReasonList entities; writes all properties in a single {@link
 * #collect313311} call. Other than that works like a general {@link Cursor}
 */
public final class NeedForCallReasonListCursor extends Cursor<NeedForCallReasonList> {
    public NeedForCallReasonListCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NeedForCallReasonList_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NeedForCallReasonList entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the required properties AND ID property at once.
     * Returns the ID (either given or newly assigned by ObjectBox).
     */
    @Override
    public long put(NeedForCallReasonList entity) {

        String status = entity.getStatus();
        int __id10 = status != null ? __ID_status : 0;
        // The list is stored as a converted string, so a null list means the property is omitted,
        // not saved as empty.
        ArrayList<NeedForCallReason> resopnse = entity.getResopnse();
        int __id12 = resopnse != null ? __ID_resopnse : 0;

        // dbId, not another field, is the database key for this entity.
        long id = collect313311(cursor, entity.getDbId(), 3,
                __id10, status, __id12, __id12 != 0 ? resopnseConverter.convertToDatabaseValue(resopnse) : null,
                0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writing back dbId makes later puts update the same row.
        entity.setDbId(id);
        return id;
    }

    /**
     * Creates {@link NeedForCallReasonListCursor} instances.
     */
    static final class Factory implements CursorFactory<NeedForCallReasonList> {
        @Override
        public Cursor<NeedForCallReasonList> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NeedForCallReasonListCursor(tx, cursor, boxStore);
        }
    }

    private static final NeedForCallReasonList_.NeedForCallReasonListIdGetter ID_GETTER = NeedForCallReasonList_.__ID_GETTER;

    private final static int __ID_status = NeedForCallReasonList_.status.id;
    private final static int __ID_resopnse = NeedForCallReasonList_.resopnse.id;
    /**
     * Instance field rather than static, so each cursor uses its own converter object.
     */
    private final NeedForCallReasonConverter resopnseConverter = new NeedForCallReasonConverter();
}
