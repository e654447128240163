/*
 * Static long helpers: a 32-bit fold for hashing, a varargs maximum, and a parser that returns
 * null instead of throwing on an empty or sign-only string, a bad digit or overflow. parseLong
 * maps each char through DigitLookup, where 0-9 and both cases of a-z become 0-35 and everything
 * else becomes -1; any value at or above the radix is rejected.
 */
package app.codec;

import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class LongUtil {
  public static int hash(long value) {
    // XOR of the high and low halves, the same fold Long.hashCode uses.
    return (int) (value ^ (value >>> 32));
  }

  public static long max(long... values) {
    // Empty input throws IllegalArgumentException rather than returning a value.
    Preconditions.checkArgument(values.length > 0);
    long max = values[0];
    for (int i = 1; i < values.length; i++) {
      if (values[i] > max) {
        max = values[i];
      }
    }
    return max;
  }

  public static Long parseLong(String string, int radix) {
    Preconditions.checkNotNull(string);
    if (string.isEmpty()) {
      return null;
    }
    if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
      throw new IllegalArgumentException(
          "radix must be between MIN_RADIX and MAX_RADIX but was " + radix);
    }
    boolean negative = string.charAt(0) == '-';
    int index = negative ? 1 : 0;
    if (index == string.length()) {
      return null;
    }
    int digit = DigitLookup.digitOf(string.charAt(index++));
    if (digit < 0 || digit >= radix) {
      return null;
    }
    // Accumulates negatively so that Long.MIN_VALUE can be represented.
    long accum = -digit;

    // Multiplying accum by radix overflows exactly when accum is below this bound; for radix 10
    // the cap is -922337203685477580.
    long cap = Long.MIN_VALUE / radix;

    while (index < string.length()) {
      digit = DigitLookup.digitOf(string.charAt(index++));
      if (digit < 0 || digit >= radix) {
        return null;
      }
      if (accum < cap) {
        return null;
      }
      accum *= radix;
      // Checks that subtracting digit will not go below Long.MIN_VALUE, written so the comparison
      // itself cannot overflow.
      if (accum < Long.MIN_VALUE + digit) {
        return null;
      }
      accum -= digit;
    }

    if (negative) {
      return accum;
    } else if (accum == Long.MIN_VALUE) {
      return null;
    } else {
      return -accum;
    }
  }

  abstract static class DigitLookup {
    static int digitOf(char letter) {
      // Chars at or above 128 give -1, so non-ASCII digits are rejected.
      return (letter < DIGITS.length) ? DIGITS[letter] : -1;
    }

    private static final byte[] DIGITS;

    static {
      byte[] digits = new byte[128];
      Arrays.fill(digits, (byte) -1);
      for (int i = 0; i < 10; i++) {
        digits[i + '0'] = (byte) i;
      }
      for (int i = 0; i < 26; i++) {
        digits[i + 'A'] = (byte) (10 + i);
        digits[i + 'a'] = (byte) (10 + i);
      }
      DIGITS = digits;
    }
  }
}
