package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Time rows match by timestamp and message rows by messageId. A time row and a message row never
 * count as the same item.
 */
public final class ChatItemDiffCallback extends DiffUtil.ItemCallback {
   public boolean itemsSame(TimelineItem oldItem, TimelineItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      if (oldItem instanceof TimelineItem.TimeItem && newItem instanceof TimelineItem.TimeItem) {
         // The timestamp alone identifies a time row. Any other difference is left to
         // contentsSame.
         return ((TimelineItem.TimeItem)oldItem).getTimestampSeconds() == ((TimelineItem.TimeItem)newItem).getTimestampSeconds();
      } else if (oldItem instanceof TimelineItem.MessageItem && newItem instanceof TimelineItem.MessageItem) {
         // Messages without an id are never treated as the same item
         return !StringsKt.isBlank(((TimelineItem.MessageItem)oldItem).getValue().getMessageId()) && Intrinsics.areEqual(((TimelineItem.MessageItem)oldItem).getValue().getMessageId(), ((TimelineItem.MessageItem)newItem).getValue().getMessageId());
      } else {
         return false;
      }
   }

   public boolean contentsSame(TimelineItem oldItem, TimelineItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // DiffUtil calls this only for pairs that itemsSame accepted. A false result reports a
      // change for the row.
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return contentsSame((TimelineItem)oldItem, (TimelineItem)newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return itemsSame((TimelineItem)oldItem, (TimelineItem)newItem);
   }
}
