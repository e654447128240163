package app.profile.tabs;

import kotlin.jvm.functions.Function1;

// Content type of every medal grid item: none
public final class MedalNullContentType implements Function1 {
  /**
   * Single shared instance. It holds no state.
   */
  public static final MedalNullContentType INSTANCE = new MedalNullContentType();

  @Override
  public final Void invoke(Object o) {
    return null;
  }
}
