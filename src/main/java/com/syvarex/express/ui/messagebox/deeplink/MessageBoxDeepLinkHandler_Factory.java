/*
 * Dagger factory for MessageBoxDeepLinkHandler, which needs no dependencies; create() returns one
 * shared factory, while every get() constructs a new handler.
 */
package com.syvarex.express.ui.messagebox.deeplink;

import dagger.internal.Factory;

public final class MessageBoxDeepLinkHandler_Factory implements Factory<MessageBoxDeepLinkHandler> {

    /**
     * The holder idiom builds INSTANCE only on the first create() call, when the JVM initializes
     * this nested class and runs its static block once.
     */
    private static final class InstanceHolder {
        private static final MessageBoxDeepLinkHandler_Factory INSTANCE;

        private InstanceHolder() {
        }

        static {
            INSTANCE = new MessageBoxDeepLinkHandler_Factory();
        }
    }

    @Override
    public MessageBoxDeepLinkHandler get() {
        return newInstance();
    }

    public static MessageBoxDeepLinkHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MessageBoxDeepLinkHandler newInstance() {
        return new MessageBoxDeepLinkHandler();
    }
}
