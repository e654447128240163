/*
 * String key-value storage for intents; put reports whether the write succeeded.
 */
package world;

import java.util.Map;

public interface WorldStealIntentBackend {
   String get(String key);

   Map getAll();

   boolean put(String key, String value);

   void remove(String key);
}
