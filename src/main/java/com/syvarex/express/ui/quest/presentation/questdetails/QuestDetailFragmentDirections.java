/*
 * Exposes navigation from the quest details screen to the full-page error screen by delegating to
 * the app-wide MobileNavigationDirections action, passing the ErrorInfo through unchanged.
 */
package com.syvarex.express.ui.quest.presentation.questdetails;

import com.syvarex.express.MobileNavigationDirections;
import com.syvarex.express.ui.common.fullpageerror.ErrorInfo;

public class QuestDetailFragmentDirections {
  private QuestDetailFragmentDirections() {
  }

  public static MobileNavigationDirections.ActionGlobalFullPageErrorFragment actionGlobalFullPageErrorFragment(ErrorInfo args) {
    return MobileNavigationDirections.actionGlobalFullPageErrorFragment(args);
  }
}
