// In-memory replacement for ObjectBox: the transaction a cursor is made in. The store's lock is
// the transaction here (see BoxStore.callInTx), so this carries nothing.
package io.objectbox;

public class Transaction {
}
