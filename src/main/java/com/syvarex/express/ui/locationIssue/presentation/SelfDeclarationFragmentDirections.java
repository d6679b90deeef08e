/*
 * Exposes, for the self-declaration screen, the app-wide navigation action that opens the
 * full-page error screen.
 */
package com.syvarex.express.ui.locationIssue.presentation;

import com.syvarex.express.MobileNavigationDirections;
import com.syvarex.express.ui.common.fullpageerror.ErrorInfo;

public class SelfDeclarationFragmentDirections {
  private SelfDeclarationFragmentDirections() {
  }

  /**
   * Delegates to the global navigation directions and passes errorInfo through unchanged.
   */
  public static MobileNavigationDirections.ActionGlobalFullPageErrorFragment actionGlobalFullPageErrorFragment(
      ErrorInfo errorInfo) {
    return MobileNavigationDirections.actionGlobalFullPageErrorFragment(errorInfo);
  }
}
