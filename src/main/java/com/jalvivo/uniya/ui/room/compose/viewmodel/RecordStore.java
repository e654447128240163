/*
 * String key-value store contract with read-all, insert-only-when-absent and remove operations.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import java.util.Map;

public interface RecordStore {
   Map getEntries();

   boolean putIfAbsent(String key, String value);

   void remove(String key);
}
