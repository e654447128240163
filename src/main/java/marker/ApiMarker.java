package marker;

import java.lang.annotation.Documented;

/**
 * Marks an API method that stays in the interface although no screen calls it.
 */
@Documented
public @interface ApiMarker {
}
