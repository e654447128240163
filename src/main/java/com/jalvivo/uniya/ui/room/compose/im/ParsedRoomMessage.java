/*
 * Result type for one decoded room custom message: a parser returns exactly one of the nested
 * variants. These are the shared Ignored marker, a text-or-expression feed item, a room-state
 * snapshot, or a correction for an earlier client message. Every data-carrying variant rejects
 * null fields in its constructor. Each also defines value equality, hashing and a readable string
 * over all its fields, so results can be compared or used as map keys. Callers branch on the
 * concrete subclass.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import room.presence.RoomStateSnapshot;

public abstract class ParsedRoomMessage {
  private ParsedRoomMessage() {
  }

  /**
   * Subclasses pass null here; the marker value is never read and only routes construction to the
   * private constructor.
   */
  public ParsedRoomMessage(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }

  /**
   * Stateless singleton for anything the parser drops; because the constructor is private,
   * INSTANCE is the only value and identity comparison is enough.
   */
  public static final class Ignored extends ParsedRoomMessage {
    public static final Ignored INSTANCE = new Ignored();

    private Ignored() {
      super((DefaultConstructorMarker) null);
    }
  }

  public static final class RoomFeedMessage extends ParsedRoomMessage {
    /**
     * Kept for equality, hashing and toString only; no getter exposes it.
     */
    private final String businessId;
    /**
     * CustomDataParser stores the trimmed inner data JSON string here, not a parsed object.
     */
    private final String payload;
    private final String clientMessageId;

    public RoomFeedMessage(String businessId, String payload, String clientMessageId) {
      super((DefaultConstructorMarker) null);
      // Each argument must be non-null; a null fails its check before any field is assigned.
      Intrinsics.checkNotNullParameter(businessId, "businessId");
      Intrinsics.checkNotNullParameter(payload, "payload");
      Intrinsics.checkNotNullParameter(clientMessageId, "clientMessageId");

      this.businessId = businessId;
      this.payload = payload;
      this.clientMessageId = clientMessageId;
    }

    public final String getClientMessageId() {
      return clientMessageId;
    }

    public final String getPayload() {
      return payload;
    }

    public boolean equals(Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof RoomFeedMessage)) {
        return false;
      } else {
        RoomFeedMessage that = (RoomFeedMessage)other;
        if(!Intrinsics.areEqual(this.businessId, that.businessId)) {
          return false;
        } else if(!Intrinsics.areEqual(this.payload, that.payload)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.clientMessageId, that.clientMessageId);
        }
      }
    }

    public int hashCode() {
      // Standard 31-based combination in field order, so all three fields affect the hash; the
      // fields are never null, so no null guard is needed.
      int result = this.businessId.hashCode();
      result = result * 31 + this.payload.hashCode();
      result = result * 31 + this.clientMessageId.hashCode();
      return result;
    }

    public String toString() {
      return "RoomFeed(businessId=" + this.businessId + ", payload=" + this.payload + ", clientMessageId=" + this.clientMessageId + ")";
    }
  }

  public static final class RoomStateMessage extends ParsedRoomMessage {
    private final RoomStateSnapshot snapshot;

    public RoomStateMessage(RoomStateSnapshot snapshot) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");

      this.snapshot = snapshot;
    }

    public final RoomStateSnapshot getSnapshot() {
      return snapshot;
    }

    public boolean equals(Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof RoomStateMessage)) {
        return false;
      } else {
        RoomStateMessage that = (RoomStateMessage)other;
        return Intrinsics.areEqual(this.snapshot, that.snapshot);
      }
    }

    public int hashCode() {
      // Delegates fully to the snapshot, matching equals, which also compares only the snapshot.
      return this.snapshot.hashCode();
    }

    public String toString() {
      return "RoomState(snapshot=" + this.snapshot + ")";
    }
  }

  public static final class CorrectionMessage extends ParsedRoomMessage {
    /**
     * Identifies the earlier feed message to replace; the parser only builds this with a trimmed,
     * non-blank id.
     */
    private final String clientMessageId;
    /**
     * Kept as sent, without trimming, although the parser rejects blank text.
     */
    private final String replacementText;

    public CorrectionMessage(String clientMessageId, String replacementText) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(clientMessageId, "clientMessageId");
      Intrinsics.checkNotNullParameter(replacementText, "replacementText");

      this.clientMessageId = clientMessageId;
      this.replacementText = replacementText;
    }

    public final String getClientMessageId() {
      return clientMessageId;
    }

    public final String getReplacementText() {
      return replacementText;
    }

    public boolean equals(Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof CorrectionMessage)) {
        return false;
      } else {
        CorrectionMessage that = (CorrectionMessage)other;
        if(!Intrinsics.areEqual(this.clientMessageId, that.clientMessageId)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.replacementText, that.replacementText);
        }
      }
    }

    public int hashCode() {
      // Example: fields hashing to 97 and 98 give 97 * 31 + 98 = 3105; swapping the two values
      // changes the result.
      int result = this.clientMessageId.hashCode();
      result = result * 31 + this.replacementText.hashCode();
      return result;
    }

    public String toString() {
      return "ChaosCorrection(clientMessageId=" + this.clientMessageId + ", replacementText=" + this.replacementText + ")";
    }
  }
}
