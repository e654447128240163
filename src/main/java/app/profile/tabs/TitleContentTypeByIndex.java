package app.profile.tabs;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Maps a grid index to the content type of the title at that index
public final class TitleContentTypeByIndex implements Function1 {
  final Function1 contentType;
  final List items;

  public TitleContentTypeByIndex(Function1 contentType, List items) {
    this.contentType = contentType;
    this.items = items;
  }

  /**
   * index must lie within items, or List.get throws IndexOutOfBoundsException.
   */
  public final Object contentTypeAt(int index) {
    return contentType.invoke(items.get(index));
  }

  @Override
  public Object invoke(Object o) {
    // The index arrives boxed, and anything other than a Number fails the cast.
    return contentTypeAt(((Number) o).intValue());
  }
}
