/*
 * Builds navigation actions for the home screen. Two actions without arguments wrap a resource
 * action id, one delegates the global full-page error action to MobileNavigationDirections, and
 * one returns a typed action carrying a quest id. The typed action keeps its argument in a map,
 * copies it into a Bundle on demand, and compares by argument and action id.
 */
package com.syvarex.express.ui.home.presentation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvarex.express.MobileNavigationDirections;
import com.syvarex.express.R;
import com.syvarex.express.ui.common.fullpageerror.ErrorInfo;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionOrdersFragmentToDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_ordersFragment_to_dashboardFragment);
  }

  public static ActionOrdersFragmentToQuestDetailFragment actionOrdersFragmentToQuestDetailFragment(
      long questId) {
    return new ActionOrdersFragmentToQuestDetailFragment(questId);
  }

  public static NavDirections actionHomeFragmentToManualLocationSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_manualLocationSelectionFragment);
  }

  public static MobileNavigationDirections.ActionGlobalFullPageErrorFragment actionGlobalFullPageErrorFragment(
      ErrorInfo errorInfo) {
    return MobileNavigationDirections.actionGlobalFullPageErrorFragment(errorInfo);
  }

  public static class ActionOrdersFragmentToQuestDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, where questId is stored boxed as a Long.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrdersFragmentToQuestDetailFragment(long questId) {
      // The key is always filled here, so getArguments() and getQuestId() find it on every object
      // built through this constructor.
      this.arguments.put("questId", questId);
    }

    public ActionOrdersFragmentToQuestDetailFragment setQuestId(long questId) {
      this.arguments.put("questId", questId);
      // Returns the same object so calls can be chained; a later call overwrites the earlier id.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys that are present are copied, so the Bundle holds just the arguments that were
      // set, here questId as a long.
      if (arguments.containsKey("questId")) {
        long questId = (Long) arguments.get("questId");
        __result.putLong("questId", questId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ordersFragment_to_questDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public long getQuestId() {
      return (long) arguments.get("questId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrdersFragmentToQuestDetailFragment that = (ActionOrdersFragmentToQuestDetailFragment) object;
      if (arguments.containsKey("questId") != that.arguments.containsKey("questId")) {
        return false;
      }
      // This is checked only after presence matches, so two objects that both hold questId 7 and
      // have equal action ids are equal.
      if (getQuestId() != that.getQuestId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XORing its high and low halves: questId 0x100000002
      // gives 2 ^ 1 = 3, then 31 * 1 + 3 = 34 before the action id is mixed in.
      result = 31 * result + (int)(getQuestId() ^ (getQuestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersFragmentToQuestDetailFragment(actionId=" + getActionId() + "){"
          + "questId=" + getQuestId()
          + "}";
    }
  }
}
