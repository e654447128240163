/*
 * Contract for placing a new resource into a view through a ViewAdapter.
 */
package app.transition;

import android.graphics.drawable.Drawable;

public interface Transition {
  boolean transition(Object current, ViewAdapter adapter);

  interface ViewAdapter {

    void setDrawable(Drawable drawable);

    Drawable getCurrentDrawable();
  }
}
