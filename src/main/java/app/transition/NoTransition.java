/*
 * Transition that does nothing and returns false, reporting that it did not set the drawable; one
 * shared instance and one shared factory serve every caller.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition implements Transition {

  static final NoTransition INSTANCE = new NoTransition();
  private static final TransitionFactoryBase FACTORY = new Factory();

  public static Transition get() {
    return INSTANCE;
  }

  public static TransitionFactoryBase factory() {
    return FACTORY;
  }

  @Override
  public boolean transition(Object current, ViewAdapter adapter) {
    return false;
  }

  public static class Factory implements TransitionFactoryBase {

    @Override
    public Transition build(DataSource dataSource, boolean isFirstResource) {
      // Ignores the data source and the first-resource flag.
      return INSTANCE;
    }
  }
}
