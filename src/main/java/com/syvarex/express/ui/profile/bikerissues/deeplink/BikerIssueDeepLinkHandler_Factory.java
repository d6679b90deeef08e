/*
 * Builds BikerIssueDeepLinkHandler objects, which take no constructor arguments. Because the
 * factory has no state, one shared factory instance serves every caller.
 */
package com.syvarex.express.ui.profile.bikerissues.deeplink;

import dagger.internal.Factory;

public final class BikerIssueDeepLinkHandler_Factory implements Factory<BikerIssueDeepLinkHandler> {
  @Override
  public BikerIssueDeepLinkHandler get() {
    return newInstance();
  }

  public static BikerIssueDeepLinkHandler_Factory create() {
    // Returns the shared instance, which the holder class creates the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static BikerIssueDeepLinkHandler newInstance() {
    return new BikerIssueDeepLinkHandler();
  }

  private static final class InstanceHolder {
    private static final BikerIssueDeepLinkHandler_Factory INSTANCE = new BikerIssueDeepLinkHandler_Factory();
  }
}
