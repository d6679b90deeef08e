// In-memory replacement for ObjectBox: subscribes an observer to what the store publishes.
package io.objectbox.reactive;

import java.util.function.Function;

public class SubscriptionBuilder<T> {
    private final Function<DataObserver<T>, DataSubscription> subscribe;

    public SubscriptionBuilder(Function<DataObserver<T>, DataSubscription> subscribe) {
        this.subscribe = subscribe;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        return subscribe.apply(observer);
    }
}
