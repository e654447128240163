/*
 * Tells DiffUtil how to match timeline rows between two list versions. itemsSame decides identity.
 * Time rows match on equal timestampSeconds, and message rows on an equal, non-blank messageId.
 * Rows of different kinds never match. contentsSame then compares whole items with TimelineItem's
 * equals, so any difference it sees makes the matched row count as changed.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.recyclerview.widget.DiffUtil;

public final class ChatItemDiffCallback extends DiffUtil.ItemCallback<TimelineItem> {
   public boolean itemsSame(TimelineItem oldItem, TimelineItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      if (oldItem instanceof TimelineItem.Time && newItem instanceof TimelineItem.Time) {
         // Two time rows with the same timestamp count as one row even if other fields differ;
         // contentsSame then catches those differences.
         return ((TimelineItem.Time)oldItem).getTimestampSeconds() == ((TimelineItem.Time)newItem).getTimestampSeconds();
      } else if (oldItem instanceof TimelineItem.Message && newItem instanceof TimelineItem.Message) {
         // Messages without an id are never treated as the same item
         return !StringsKt.isBlank(((TimelineItem.Message)oldItem).getValue().getMessageId()) && Intrinsics.areEqual(((TimelineItem.Message)oldItem).getValue().getMessageId(), ((TimelineItem.Message)newItem).getValue().getMessageId());
      } else {
         return false;
      }
   }

   public boolean contentsSame(TimelineItem oldItem, TimelineItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Intrinsics.areEqual is a null-aware equals; DiffUtil calls this only for pairs that
      // areItemsTheSame accepted.
      return Intrinsics.areEqual(oldItem, newItem);
   }

   /**
    * Both DiffUtil overrides only forward to the public helpers, so the two rules can also be
    * called directly.
    */
   @Override
   public boolean areContentsTheSame(TimelineItem oldItem, TimelineItem newItem) {
      return contentsSame(oldItem, newItem);
   }

   @Override
   public boolean areItemsTheSame(TimelineItem oldItem, TimelineItem newItem) {
      return itemsSame(oldItem, newItem);
   }
}
