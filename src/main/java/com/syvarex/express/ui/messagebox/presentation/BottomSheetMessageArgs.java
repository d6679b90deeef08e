/*
 * Carries the message shown by the message sheet as a navigation argument. toBundle writes it
 * under "message" and fromBundle reads it back from the same key, which is also the key
 * MessageBoxFragment uses when it opens the sheet.
 */
package com.syvarex.express.ui.messagebox.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.syvarex.express.ui.messagebox.domain.model.Message;

public class BottomSheetMessageArgs implements NavArgs {
  @NonNull
  private final Message message;

  private BottomSheetMessageArgs(@NonNull Message message) {
    this.message = message;
  }

  @NonNull
  public static BottomSheetMessageArgs fromBundle(@NonNull Bundle bundle) {
    // Needed so the Bundle can rebuild the Parcelable Message when it unparcels.
    bundle.setClassLoader(BottomSheetMessageArgs.class.getClassLoader());
    if (!bundle.containsKey("message")) {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    Message message = (Message) bundle.get("message");
    // A present key that holds null is rejected too, so getMessage never returns null.
    if (message == null) {
      throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
    }
    return new BottomSheetMessageArgs(message);
  }

  @NonNull
  public Message getMessage() {
    return message;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putParcelable("message", message);
    return __result;
  }
}
