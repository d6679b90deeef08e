/*
 * Dagger factory for MessageBoxNavigationStrategy: it keeps a Context provider, and each get()
 * fetches a Context and passes it to newInstance, which constructs a new strategy.
 */
package com.syvarex.express.ui.messagebox.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoxNavigationStrategy_Factory implements Factory<MessageBoxNavigationStrategy> {
    private final Provider<Context> contextProvider;

    public MessageBoxNavigationStrategy_Factory(Provider<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public MessageBoxNavigationStrategy get() {
        // The Context is read at each get() call, not when the factory is built, so the strategy
        // receives whatever Context the provider yields at that moment.
        return newInstance(this.contextProvider.get());
    }

    public static MessageBoxNavigationStrategy_Factory create(Provider<Context> context) {
        return new MessageBoxNavigationStrategy_Factory(context);
    }

    public static MessageBoxNavigationStrategy newInstance(Context context) {
        return new MessageBoxNavigationStrategy(context);
    }
}
