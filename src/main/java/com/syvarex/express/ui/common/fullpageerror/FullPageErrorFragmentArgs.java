/*
 * Carries the one required ErrorInfo navigation argument for the full-page error screen and stores
 * it in a raw map under the key "errorInfo". Instances come from fromBundle, fromSavedStateHandle
 * or the nested Builder, and each of these rejects a missing or null value. toBundle and
 * toSavedStateHandle write the value back out as Parcelable or Serializable, depending on which
 * interface ErrorInfo implements. equals, hashCode and toString look only at that one argument.
 */
package com.syvarex.express.ui.common.fullpageerror;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class FullPageErrorFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so every read casts back to ErrorInfo.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which fill the map themselves after validating.
   */
  private FullPageErrorFragmentArgs() {
  }

  private FullPageErrorFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so a Builder that keeps changing its own map cannot alter an args object
    // it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullPageErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FullPageErrorFragmentArgs __result = new FullPageErrorFragmentArgs();
    // Unparcelling a custom class needs the app's class loader; without it, reading an ErrorInfo
    // stored as Parcelable or Serializable can fail to find the class.
    bundle.setClassLoader(FullPageErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("errorInfo")) {
      // Checks the declared ErrorInfo type, not the value: if ErrorInfo implements neither
      // interface, every call fails here before the bundle is read.
      if (!Parcelable.class.isAssignableFrom(ErrorInfo.class) &&
          !Serializable.class.isAssignableFrom(ErrorInfo.class)) {
        throw new UnsupportedOperationException(ErrorInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ErrorInfo errorInfo;
      errorInfo = (ErrorInfo) bundle.get("errorInfo");
      // A key that is present but holds null is treated like a bad argument rather than like a
      // missing one, though both cases throw.
      if (errorInfo == null) {
        throw new IllegalArgumentException("Argument \"errorInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorInfo", errorInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"errorInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  public static FullPageErrorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FullPageErrorFragmentArgs __result = new FullPageErrorFragmentArgs();
    // Same rules as fromBundle, but needs no class-loader or type check because SavedStateHandle
    // returns values that are already deserialized.
    if (savedStateHandle.contains("errorInfo")) {
      ErrorInfo errorInfo;
      errorInfo = savedStateHandle.get("errorInfo");
      if (errorInfo == null) {
        throw new IllegalArgumentException("Argument \"errorInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorInfo", errorInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"errorInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ErrorInfo getErrorInfo() {
    // Returns null only if the map has no key, which the factories and Builder shown never allow.
    return (ErrorInfo) arguments.get("errorInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("errorInfo")) {
      ErrorInfo errorInfo = (ErrorInfo) arguments.get("errorInfo");
      // Parcelable wins when ErrorInfo implements both interfaces; a null value also takes this
      // branch because casting null succeeds and stores null.
      if (Parcelable.class.isAssignableFrom(ErrorInfo.class) || errorInfo == null) {
        // Stored under the same key that fromBundle reads, so toBundle followed by fromBundle
        // gives back an equal object.
        __result.putParcelable("errorInfo", (Parcelable) Parcelable.class.cast(errorInfo));
      } else if (Serializable.class.isAssignableFrom(ErrorInfo.class)) {
        __result.putSerializable("errorInfo", (Serializable) Serializable.class.cast(errorInfo));
      } else {
        throw new UnsupportedOperationException(ErrorInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("errorInfo")) {
      ErrorInfo errorInfo = (ErrorInfo) arguments.get("errorInfo");
      if (Parcelable.class.isAssignableFrom(ErrorInfo.class) || errorInfo == null) {
        __result.set("errorInfo", (Parcelable) Parcelable.class.cast(errorInfo));
      } else if (Serializable.class.isAssignableFrom(ErrorInfo.class)) {
        __result.set("errorInfo", (Serializable) Serializable.class.cast(errorInfo));
      } else {
        throw new UnsupportedOperationException(ErrorInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FullPageErrorFragmentArgs that = (FullPageErrorFragmentArgs) object;
    // An instance without the key never equals one that has it, even though getErrorInfo returns
    // null in both cases.
    if (arguments.containsKey("errorInfo") != that.arguments.containsKey("errorInfo")) {
      return false;
    }
    if (getErrorInfo() != null ? !getErrorInfo().equals(that.getErrorInfo()) : that.getErrorInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null ErrorInfo the hash is 31*1+0 = 31; otherwise it is 31 plus ErrorInfo's own
    // hashCode.
    result = 31 * result + (getErrorInfo() != null ? getErrorInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FullPageErrorFragmentArgs{"
        + "errorInfo=" + getErrorInfo()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FullPageErrorFragmentArgs original) {
      // Copies the original's map, so setErrorInfo on the builder leaves the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ErrorInfo errorInfo) {
      if (errorInfo == null) {
        throw new IllegalArgumentException("Argument \"errorInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorInfo", errorInfo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FullPageErrorFragmentArgs build() {
      // The constructor copies this map, so builders can be reused after build without affecting
      // earlier results.
      FullPageErrorFragmentArgs result = new FullPageErrorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setErrorInfo(@NonNull ErrorInfo errorInfo) {
      // The null check repeats at runtime because the @NonNull annotation alone does not stop a
      // null value.
      if (errorInfo == null) {
        throw new IllegalArgumentException("Argument \"errorInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorInfo", errorInfo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ErrorInfo getErrorInfo() {
      return (ErrorInfo) arguments.get("errorInfo");
    }
  }
}
