/*
 * Picks a Transition for a load from its data source and first-resource flag.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactoryBase {

  Transition build(DataSource dataSource, boolean isFirstResource);
}
