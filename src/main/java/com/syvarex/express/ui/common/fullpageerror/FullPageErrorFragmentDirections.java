/*
 * Gives the error screen a route to the app-wide error destination by handing the ErrorInfo
 * straight to MobileNavigationDirections, adding no logic of its own.
 */
package com.syvarex.express.ui.common.fullpageerror;

import androidx.annotation.NonNull;

import com.syvarex.express.MobileNavigationDirections;

public class FullPageErrorFragmentDirections {
  private FullPageErrorFragmentDirections() {
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalFullPageErrorFragment actionGlobalFullPageErrorFragment(
      @NonNull ErrorInfo errorInfo) {
    return MobileNavigationDirections.actionGlobalFullPageErrorFragment(errorInfo);
  }
}
