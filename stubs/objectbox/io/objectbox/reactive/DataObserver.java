// In-memory replacement for ObjectBox: receives the data of a subscription.
package io.objectbox.reactive;

public interface DataObserver<T> {
    void onData(T data);
}
