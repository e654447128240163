/*
 * Cross-fades a view from its current drawable to a new one through a TransitionDrawable, with the
 * duration and cross-fade flag fixed at construction.
 */
package app.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements Transition {

  private final int duration;
  private final boolean crossFadeEnabled;

  public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
    this.duration = duration;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  @Override
  public boolean transition(Object current, ViewAdapter adapter) {

    // current must be a Drawable; anything else fails with ClassCastException at this cast.
    return transition((Drawable) current, adapter);
  }

  public boolean transition(Drawable current, ViewAdapter adapter) {
    Drawable previous = adapter.getCurrentDrawable();
    // With no previous drawable, a transparent placeholder is used so the first image fades in
    // from empty. Returning true reports that this method set the view's drawable.
    Drawable first = previous == null ? new ColorDrawable(Color.TRANSPARENT) : previous;
    TransitionDrawable transitionDrawable =
            new TransitionDrawable(new Drawable[]{first, current});
    transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
    transitionDrawable.startTransition(duration);
    adapter.setDrawable(transitionDrawable);
    return true;
  }
}
