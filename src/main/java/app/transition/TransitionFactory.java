/*
 * Chooses a transition for each load: images served from the memory cache appear with no
 * animation, and all others cross-fade.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public class TransitionFactory implements TransitionFactoryBase {

  private final int duration;
  private final boolean crossFadeEnabled;
  /**
   * Created on first use and reused for every later non-cache load, since it holds only the fixed
   * duration and flag.
   */
  private CrossFadeTransition crossFadeTransition;

  protected TransitionFactory(int duration, boolean crossFadeEnabled) {
    this.duration = duration;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  private Transition getCrossFadeTransition() {
    if (crossFadeTransition == null) {
      crossFadeTransition = new CrossFadeTransition(duration, crossFadeEnabled);
    }
    return crossFadeTransition;
  }

  @Override
  public Transition build(DataSource dataSource, boolean isFirstResource) {
    // Only DataSource.MEMORY_CACHE skips the animation; isFirstResource does not affect the
    // choice.
    return dataSource == DataSource.MEMORY_CACHE
            ? NoTransition.get()
            : getCrossFadeTransition();
  }

  public static class Builder {

    private final int duration;
    private boolean crossFadeEnabled;

    public Builder() {
      // Default duration of 300, passed to TransitionDrawable.startTransition, which takes
      // milliseconds.
      this(300);
    }

    public Builder(int duration) {
      this.duration = duration;
    }

    public TransitionFactory build() {
      return new TransitionFactory(duration, crossFadeEnabled);
    }
  }
}
