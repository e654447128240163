/*
 * Turns an ordered chat message list into timeline rows by placing a time label row before a
 * message when its seconds timestamp is far enough from the previous one. formatTimestamp then
 * chooses a time-only or full-date text by comparing the calendar day with the last label.
 */
package com.jalvivo.uniya.room.compose;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.util.FormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MessageTimelineBuilder {
    private static final String DEFAULT_BREAK = "yyyy.MM.dd HH:mm";
    public static final MessageTimelineBuilder INSTANCE = new MessageTimelineBuilder();
    private static final String TIME_FORMAT = "HH:mm";

    private MessageTimelineBuilder() {
    }

    // Inserts a time label before a message that comes at least 300 seconds after the previous timestamped one.
    public final List<TimelineItem> buildTimeline(List<ChatMessage> messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        ArrayList arrayList = new ArrayList();
        Long lastTimestamp = null;
        Long lastLabeledTimestamp = null;
        for (ChatMessage chatMessage : messages) {
            long timestampSeconds = chatMessage.getTimestampSeconds();
            // Messages with zero or negative timestamps get no label and leave lastTimestamp
            // unchanged, so the gap is measured across them.
            if (timestampSeconds > 0) {
                // The gap is taken from the previous timestamped message, not the last label. At
                // 1000, 1200 and 1400 seconds only 1000 is labelled, while 1000 then 1300 labels
                // both.
                if (lastTimestamp == null || timestampSeconds - lastTimestamp.longValue() >= 300) {
                    String timestamp = INSTANCE.formatTimestamp(timestampSeconds, lastLabeledTimestamp);
                    lastLabeledTimestamp = Long.valueOf(timestampSeconds);
                    arrayList.add(new TimelineItem.Time(timestampSeconds, timestamp));
                }
                lastTimestamp = Long.valueOf(timestampSeconds);
            }
            // Every message gets its row, labelled or not, so the output keeps one Message per
            // input in input order.
            arrayList.add(new TimelineItem.Message(chatMessage));
        }
        return arrayList;
    }

    // Same day as the previous label: time only; otherwise the full date.
    private final String formatTimestamp(long timestampSeconds, Long previousSeconds) {
        // Seconds are scaled to milliseconds because Date takes epoch milliseconds.
        Date date = new Date(timestampSeconds * 1000);
        String pattern;
        // The first label has nothing to compare with and uses the full date. A label at 00:10
        // after one at 23:50 the day before also shows the full date.
        if (previousSeconds != null) {
            long previous = previousSeconds.longValue();
            String previousDay = FormatUtils.createDateFormat("yyyyMMdd").format(new Date(previous * 1000));
            String currentDay = FormatUtils.createDateFormat("yyyyMMdd").format(date);
            pattern = Intrinsics.areEqual(previousDay, currentDay) ? TIME_FORMAT : DEFAULT_BREAK;
        } else {
            pattern = DEFAULT_BREAK;
        }
        String formatted = FormatUtils.createDateFormat(pattern).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
