/*
 * Holds the single long questId navigation argument for the quest details screen and converts it
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when questId is absent. Builder either copies an existing instance or
 * starts from an id, and build passes its map to the private constructor. equals, hashCode and
 * toString all read questId through getQuestId.
 */
package com.syvarex.express.ui.quest.presentation.questdetails;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuestDetailFragmentArgs implements NavArgs {

  /**
   * Keyed by argument name; questId is stored as a boxed Long and unboxed again by casts when
   * read.
   */
  private final HashMap arguments = new HashMap();

  private QuestDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuestDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static QuestDetailFragmentArgs fromBundle(Bundle bundle) {
    QuestDetailFragmentArgs result = new QuestDetailFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(QuestDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("questId")) {
      long questId;
      // The value is read as a long primitive, so it is stored unboxed-then-reboxed as a Long in
      // the map.
      questId = bundle.getLong("questId");
      result.arguments.put("questId", questId);
    } else {
      throw new IllegalArgumentException("Required argument \"questId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static QuestDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    QuestDetailFragmentArgs result = new QuestDetailFragmentArgs();
    if (savedStateHandle.contains("questId")) {
      long questId;
      // Assigning to a long unboxes the stored value, so a null or a non-Long under questId throws
      // here instead of being stored.
      questId = savedStateHandle.get("questId");
      result.arguments.put("questId", questId);
    } else {
      throw new IllegalArgumentException("Required argument \"questId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public long getQuestId() {
    // Every public way to obtain an instance puts questId in the map first, so this unboxing does
    // not meet a missing key.
    return (long) arguments.get("questId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // The containsKey guard makes a map without questId produce an empty bundle rather than an
    // unboxing failure.
    if (arguments.containsKey("questId")) {
      long questId = (long) arguments.get("questId");
      result.putLong("questId", questId);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle result = new SavedStateHandle();
    if (arguments.containsKey("questId")) {
      long questId = (long) arguments.get("questId");
      result.set("questId", questId);
    }
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuestDetailFragmentArgs that = (QuestDetailFragmentArgs) object;
    // Presence of the key is compared before its value, so two instances differ if only one of
    // them carries questId.
    if (arguments.containsKey("questId") != that.arguments.containsKey("questId")) {
      return false;
    }
    if (getQuestId() != that.getQuestId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The 64-bit id is folded into an int by XORing its high and low halves; for questId
    // 4294967297 the high half 1 XOR the low half 1 gives 0, so the result is 31 * 1 + 0 = 31.
    result = 31 * result + (int)(getQuestId() ^ (getQuestId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "QuestDetailFragmentArgs{"
        + "questId=" + getQuestId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(QuestDetailFragmentArgs original) {
      // Entries are copied, so setQuestId on this builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long questId) {
      this.arguments.put("questId", questId);
    }

    public QuestDetailFragmentArgs build() {
      // The private constructor copies the map again, so later setQuestId calls on this builder do
      // not alter instances already built.
      QuestDetailFragmentArgs result = new QuestDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setQuestId(long questId) {
      this.arguments.put("questId", questId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getQuestId() {
      return (long) arguments.get("questId");
    }
  }
}
