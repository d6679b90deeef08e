/*
 * Builds the navigation requests that leave the dashboard: a plain action to the quest dashboard,
 * an action to quest detail that carries a questId, and a pass-through to the global error
 * destination. The quest detail action keeps its id in a map, gives it to the navigation library
 * as a long in a Bundle through getArguments, and bases equality and hashing on both the id and
 * the action id.
 */
package com.syvarex.express.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvarex.express.MobileNavigationDirections;
import com.syvarex.express.R;
import com.syvarex.express.ui.common.fullpageerror.ErrorInfo;

import java.util.HashMap;

public class DashboardFragmentDirections {
  private DashboardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDashboardFragmentToQuestDashboardFragment() {
    // Carries no arguments, so the action id alone describes the navigation.
    return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_questDashboardFragment);
  }

  @NonNull
  public static ActionDashboardFragmentToQuestDetailFragment actionDashboardFragmentToQuestDetailFragment(
      long questId) {
    return new ActionDashboardFragmentToQuestDetailFragment(questId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalFullPageErrorFragment actionGlobalFullPageErrorFragment(
      @NonNull ErrorInfo errorInfo) {
    return MobileNavigationDirections.actionGlobalFullPageErrorFragment(errorInfo);
  }

  @SuppressWarnings("unchecked")
  public static class ActionDashboardFragmentToQuestDetailFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionDashboardFragmentToQuestDetailFragment(long questId) {
      // The long is boxed to Long here; the constructor always stores it, so getArguments and
      // getQuestId always find the key.
      this.arguments.put("questId", questId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDashboardFragmentToQuestDetailFragment setQuestId(long questId) {
      this.arguments.put("questId", questId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questId")) {
        // Unboxes the stored Long before putting it as a primitive long, which is the type the
        // destination reads back.
        long questId = (Long) arguments.get("questId");
        __result.putLong("questId", questId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dashboardFragment_to_questDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public long getQuestId() {
      // Casting Object to long unboxes through Long, which works because only Long values are
      // stored under this key.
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
      ActionDashboardFragmentToQuestDetailFragment that = (ActionDashboardFragmentToQuestDetailFragment) object;
      if (arguments.containsKey("questId") != that.arguments.containsKey("questId")) {
        return false;
      }
      if (getQuestId() != that.getQuestId()) {
        return false;
      }
      // getActionId is a fixed resource id, so two instances of this class differ only by questId.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int the same way Long.hashCode does. For questId 5 the high
      // half is 0, giving 5; the result is then 31*(31+5)+actionId = 1116+actionId.
      result = 31 * result + (int)(getQuestId() ^ (getQuestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDashboardFragmentToQuestDetailFragment(actionId=" + getActionId() + "){"
          + "questId=" + getQuestId()
          + "}";
    }
  }
}
