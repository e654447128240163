/*
 * Bounded map from message id to value that keeps insertion order and drops the oldest ids once
 * the capacity is exceeded. put moves an existing id to the newest position, while contains and
 * values leave the order unchanged.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageIdCache {
   private final int capacity;
   private final LinkedHashMap entries;

   public MessageIdCache(int capacity) {
      this.capacity = capacity;
      this.entries = new LinkedHashMap();
      // Capacity must be at least one; zero or negative throws IllegalArgumentException, after the
      // fields are already assigned.
      if(capacity <= 0) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   public final void removeAll(Set messageIds) {
      Intrinsics.checkNotNullParameter(messageIds, "messageIds");
      Iterable ids = (Iterable)messageIds;
      AbstractMap map = this.entries;

      for(String id : (Iterable<String>)ids) {
         map.remove(id);
      }

   }

   public final void clear() {
      this.entries.clear();
   }

   public final boolean contains(String messageId) {
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      return this.entries.containsKey(messageId);
   }

   public final void put(String messageId, Object value) {
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      // Removing first moves a re-put id to the end, since LinkedHashMap keeps a key's original
      // position on a plain overwrite.
      this.entries.remove(messageId);
      this.entries.put(messageId, value);

      // Evict the oldest entries until the capacity is respected.
      while(this.entries.size() > this.capacity) {
         LinkedHashMap map = this.entries;
         Set keys = map.keySet();
         Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
         // Example with capacity 2: putting a, b, a leaves order b, a; putting c gives b, a, c, so
         // b is removed.
         map.remove(CollectionsKt.first((Iterable)keys));
      }

   }

   public final int size() {
      return this.entries.size();
   }

   public final List values() {
      Collection values = this.entries.values();
      Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
      // Returns a new list copied in oldest-to-newest order, so later puts do not change it.
      return CollectionsKt.toList((Iterable)values);
   }
}
