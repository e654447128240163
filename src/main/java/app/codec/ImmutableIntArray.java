/*
 * Holds an int sequence that callers cannot change. of copies the input, so later writes to the
 * caller's array do not show through, and every read goes through the start..end window over the
 * backing array. equals compares element by element through get, and hashCode folds the same
 * window with the 31-multiplier scheme, so equal contents give equal hashes.
 */
package app.codec;

import com.google.common.base.Preconditions;

import com.google.common.primitives.Ints;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
  /**
   * Shared by every empty result, so of(new int[0]) and empty() return the same object.
   */
  private static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

  private final int[] values;

  private final transient int start;

  private final int end;

  private ImmutableIntArray(int[] values) {
    this(values, 0, values.length);
  }

  public static ImmutableIntArray of(int[] values) {
    if (values.length == 0) {
      return EMPTY;
    }
    return new ImmutableIntArray(Arrays.copyOf(values, values.length));
  }

  public static ImmutableIntArray empty() {
    return EMPTY;
  }

  public int get(int i) {
    // The index is checked against the window size, not the backing array: with start 2 and end 5,
    // get(3) throws even though values[5] may exist.
    Preconditions.checkElementIndex(i, size());
    return values[start + i];
  }

  public boolean isEmpty() {
    return end == start;
  }

  public int size() {
    return end - start;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ImmutableIntArray)) {
      return false;
    }
    ImmutableIntArray that = (ImmutableIntArray) obj;
    if (this.size() != that.size()) {
      return false;
    }
    for (int i = 0; i < size(); i++) {
      if (this.get(i) != that.get(i)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    for (int i = start; i < end; i++) {
      hash *= 31;
      hash += Ints.hashCode(values[i]);
    }
    return hash;
  }

  @Override
  public String toString() {
    if (isEmpty()) {
      return "[]";
    }
    // Five chars per element is only a starting capacity; the builder grows as needed.
    StringBuilder builder = new StringBuilder(size() * 5);
    builder.append('[').append(values[start]);

    for (int i = start + 1; i < end; i++) {
      builder.append(", ").append(values[i]);
    }
    builder.append(']');
    return builder.toString();
  }

  private ImmutableIntArray(int[] values, int start, int end) {
    this.values = values;
    this.start = start;
    this.end = end;
  }
}
