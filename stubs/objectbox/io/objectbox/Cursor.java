// In-memory replacement for ObjectBox: the base of the generated *Cursor classes. Their put hands
// the property values to collect313311, which writes them to the box behind the cursor handle.
package io.objectbox;

public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    protected final long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        // Only the handle is kept; ObjectBox's Cursor also keeps tx, entityInfo and boxStore,
        // which are dropped here.
        this.cursor = cursor;
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    /** Writes one object (3 strings, 1 byte array, 3 longs, 3 ints, 1 float, 1 double; id 0 = unused slot). */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBA1, byte[] valueBA1,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return Box.forHandle(cursor).write(keyIfComplete, new Object[]{
                idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBA1, valueBA1,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1});
    }
}
