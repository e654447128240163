/*
 * Static char helpers: a long-to-char narrowing that rejects lost bits, a linear membership scan,
 * and joining two bytes into one char.
 */
package app.codec;

import com.google.common.base.Preconditions;

public abstract class CharUtil {
  public static char toChar(long value) {
    char result = (char) value;
    Preconditions.checkArgument(result == value, "Out of range: %s", value);
    return result;
  }

  public static boolean contains(char[] array, char target) {
    for (char value : array) {
      if (value == target) {
        return true;
      }
    }
    return false;
  }

  public static char charFromBytes(byte b1, byte b2) {
    // b2 is masked so its sign bits cannot overwrite the high byte taken from b1.
    return (char) ((b1 << 8) | ((b2 & 0xFF)));
  }
}
