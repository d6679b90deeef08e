// In-memory replacement for ObjectBox: ends an observer's subscription.
package io.objectbox.reactive;

public interface DataSubscription {
    void cancel();
}
