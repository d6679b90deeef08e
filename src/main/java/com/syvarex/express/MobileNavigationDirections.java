/*
 * Builds the navigation action that opens the full-page error screen with an ErrorInfo. The action
 * carries the error as a parcelable argument under the key errorInfo, and the NavController runs
 * it by its action id. Equality covers both, so two actions with equal errors count as the same.
 */
package com.syvarex.express;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.syvarex.express.ui.common.fullpageerror.ErrorInfo;

public class MobileNavigationDirections {
  private MobileNavigationDirections() {
  }

  @NonNull
  public static ActionGlobalFullPageErrorFragment actionGlobalFullPageErrorFragment(
      @NonNull ErrorInfo errorInfo) {
    return new ActionGlobalFullPageErrorFragment(errorInfo);
  }

  public static class ActionGlobalFullPageErrorFragment implements NavDirections {
    @NonNull
    private final ErrorInfo errorInfo;

    /**
     * Rejects null at run time as well, because Java callers are not bound by the NonNull
     * annotation.
     */
    private ActionGlobalFullPageErrorFragment(@NonNull ErrorInfo errorInfo) {
      if (errorInfo == null) {
        throw new IllegalArgumentException("Argument \"errorInfo\" is marked as non-null but was passed a null value.");
      }
      this.errorInfo = errorInfo;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on every call, so a caller may change it without touching this action.
      Bundle __result = new Bundle();
      __result.putParcelable("errorInfo", errorInfo);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fullPageErrorFragment;
    }

    @NonNull
    public ErrorInfo getErrorInfo() {
      return errorInfo;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFullPageErrorFragment that = (ActionGlobalFullPageErrorFragment) object;
      return getErrorInfo().equals(that.getErrorInfo()) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Mixes the error's hash and the action id with the usual multiplier of 31, matching the
      // fields that equals compares.
      int result = 1;
      result = 31 * result + getErrorInfo().hashCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFullPageErrorFragment(actionId=" + getActionId() + "){"
          + "errorInfo=" + getErrorInfo()
          + "}";
    }
  }
}
