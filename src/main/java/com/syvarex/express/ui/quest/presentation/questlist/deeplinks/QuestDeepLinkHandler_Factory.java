/*
 * Dagger Factory for QuestDeepLinkHandler, which needs no dependencies. create hands out one
 * shared factory held in a holder class, while get builds a new handler on every call.
 */
package com.syvarex.express.ui.quest.presentation.questlist.deeplinks;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestDeepLinkHandler_Factory implements Factory<QuestDeepLinkHandler> {
  @Override
  public QuestDeepLinkHandler get() {
    return newInstance();
  }

  public static QuestDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestDeepLinkHandler newInstance() {
    return new QuestDeepLinkHandler();
  }

  private static final class InstanceHolder {
    private static final QuestDeepLinkHandler_Factory INSTANCE = new QuestDeepLinkHandler_Factory();
  }
}
