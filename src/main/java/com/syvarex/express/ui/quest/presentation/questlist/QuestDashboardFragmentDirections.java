/*
 * Builds Navigation component directions leading away from the quest dashboard. One action opens
 * the quest detail screen and carries a questId. The other passes through to the app-wide
 * full-page error action. Callers get a NavDirections object, and the navigation controller reads
 * its getActionId and getArguments to move to the destination and fill its Bundle.
 */
package com.syvarex.express.ui.quest.presentation.questlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syvarex.express.MobileNavigationDirections;
import com.syvarex.express.R;
import com.syvarex.express.ui.common.fullpageerror.ErrorInfo;

import java.util.HashMap;

public class QuestDashboardFragmentDirections {
  /**
   * The constructor is private because only the static factory methods are used.
   */
  private QuestDashboardFragmentDirections() {
  }

  public static ActionQuestDashboardFragmentToQuestDetailFragment actionQuestDashboardFragmentToQuestDetailFragment(
      long questId) {
    return new ActionQuestDashboardFragmentToQuestDetailFragment(questId);
  }

  public static MobileNavigationDirections.ActionGlobalFullPageErrorFragment actionGlobalFullPageErrorFragment(
      ErrorInfo errorInfo) {
    return MobileNavigationDirections.actionGlobalFullPageErrorFragment(errorInfo);
  }

  public static class ActionQuestDashboardFragmentToQuestDetailFragment implements NavDirections {
    /**
     * This is a raw map keyed by argument name that holds the id as a boxed Long. The only
     * constructor always puts "questId", so for instances built here the containsKey checks below
     * always pass.
     */
    private final HashMap arguments = new HashMap();

    private ActionQuestDashboardFragmentToQuestDetailFragment(long questId) {
      this.arguments.put("questId", questId);
    }

    /**
     * Overwrites the stored id and returns this so calls can be chained. For example,
     * actionQuestDashboardFragmentToQuestDetailFragment(5).setQuestId(7).getQuestId() gives 7.
     */
    public ActionQuestDashboardFragmentToQuestDetailFragment setQuestId(long questId) {
        this.arguments.put("questId", questId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questId")) {
        // The value was autoboxed as a Long when it was put, so this cast unboxes it back to a
        // primitive.
        long questId = (long) arguments.get("questId");
        __result.putLong("questId", questId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_questDashboardFragment_to_questDetailFragment;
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
      ActionQuestDashboardFragmentToQuestDetailFragment that = (ActionQuestDashboardFragmentToQuestDetailFragment) object;
      if (arguments.containsKey("questId") != that.arguments.containsKey("questId")) {
        return false;
      }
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
      // Folds the 64-bit id into an int by XORing its high and low halves. For questId 5 the fold
      // gives 5, so result becomes 31 * 1 + 5 = 36 before the action id is mixed in.
      result = 31 * result + (int)(getQuestId() ^ (getQuestId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestDashboardFragmentToQuestDetailFragment(actionId=" + getActionId() + "){"
          + "questId=" + getQuestId()
          + "}";
    }
  }
}
