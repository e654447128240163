package app.profile.tabs;

import kotlin.jvm.functions.Function1;

// Content type of every title grid item: none
public final class TitleNullContentType implements Function1 {
  /**
   * Single shared instance. It holds no state.
   */
  public static final TitleNullContentType INSTANCE = new TitleNullContentType();

  @Override
  public final Void invoke(Object o) {
    return null;
  }
}
