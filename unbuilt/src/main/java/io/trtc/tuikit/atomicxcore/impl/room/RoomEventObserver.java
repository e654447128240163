/*
 * Turns each room engine callback, identified by a string key, into store writes and listener
 * events through the one on() method. Each case reads the named members it needs from the JSON
 * payload, and each member gets its own fresh JsonReader over the whole text. Members can
 * therefore appear in any order, and a bad member only replaces that one value with a default
 * instead of aborting the event. The current-room and recording cases write to the shared
 * RoomStoreImpl, and the recording and room-ended cases then dispatch through its roomListeners.
 * The room-ended case also hands the room ID to RoomEndHandler last.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;

import io.trtc.tuikit.atomicxcore.api.room.RecordingStopReason;
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo;
import io.trtc.tuikit.atomicxcore.api.room.RoomUser;
import io.trtc.tuikit.atomicxcore.impl.ai.ErrorMessages;
import io.trtc.tuikit.atomicxcore.impl.common.CommonRegistry;
import io.trtc.tuikit.atomicxcore.impl.common.GsonProvider;
import io.trtc.tuikit.atomicxcore.impl.common.RoomEndHandler;

import java.io.StringReader;

/**
 * Translates JSON-encoded room engine events into room store updates and
 * listener events.
 */
public final class RoomEventObserver extends TUIRoomObserver {
  /**
   * The one store every handled event writes into or dispatches through. It is fixed at
   * construction, so all callbacks on this observer act on the same RoomStoreImpl and the same
   * roomListeners.
   */
  public final RoomStoreImpl store;

  /**
   * Binds the observer to the given store and keeps no other state, so the object can take events
   * right after construction and holds nothing between calls to on().
   */
  public RoomEventObserver(RoomStoreImpl store) {
    this.store = store;
  }

  /**
   * The single entry point for engine callbacks: key selects the handler and jsonData is the raw
   * payload text. Parse failures inside each member read are caught and replaced by defaults. An
   * IllegalStateException from the final fallback after a failed read is not caught and leaves
   * this method, as does anything thrown by the store or by listeners.
   */
  @Override
  public final void on(String key, String jsonData) {
    // Keys are matched exactly and case-sensitively. Any key not listed goes to default and does
    // nothing. Because this is a switch on a String, a null key throws NullPointerException before
    // any case runs.
    switch (key) {
      // Replaces the store's room with the payload's "currentRoom" member, and clears it to a
      // fresh RoomInfo when that room has an empty ID.
      case "roomState.onCurrentRoomChanged": {
        // Read "currentRoom" from the payload; any failure falls back to a default instance.
        Gson gson = GsonProvider.get();
        // Ends up holding either the RoomInfo read below or whatever ma.p_2.b returns for a caught
        // throwable. The ma.p_2.d check after the try decides which of the two it is treated as.
        Object infoResult;
        try {
          // A fresh reader over the whole payload. An empty jsonData makes the first peek() throw
          // because there is no input, and the outer catch below turns that into the fallback
          // path.
          JsonReader reader = new JsonReader(new StringReader(jsonData));
          Object value;
          try {
            // Only a top-level JSON object has named members. Any other top-level value skips
            // member scanning entirely, and value is set from the default chain below.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
              // Default chain: the RoomInfo type is compared against six simple types in turn, and
              // the first match decides the value's default.
              Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
              if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                value = (RoomInfo) (Object) "";
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                value = (RoomInfo) (Object) 0;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                value = (RoomInfo) (Object) 0L;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                value = (RoomInfo) (Object) Boolean.FALSE;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                value = (RoomInfo) (Object) 0.0F;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                value = (RoomInfo) (Object) 0.0;
              } else {
                // When no earlier branch is taken, a RoomInfo is built through its no-argument
                // constructor by reflection. A missing or throwing constructor becomes an
                // IllegalStateException naming the type, and the outer catch of this read absorbs
                // it.
                try {
                  value = RoomInfo.class.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                  throw new IllegalStateException("Cannot create default instance for "
                      + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                }
              }
            } else {
              // Enters the payload object so its members can be walked one name at a time.
              reader.beginObject();
              // Leaving this label by break keeps the value found inside the loop and skips the
              // not-found default after endObject.
              findField: {
                while (reader.hasNext()) {
                  // The scan stops at the first "currentRoom" member, so if the payload repeats
                  // the key, only the first occurrence counts and later ones are never read.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(reader.nextName(), "currentRoom")) {
                    // fromJson consumes just this member's value from the shared reader. JSON null
                    // yields null, which is replaced below. A value whose shape does not fit
                    // RoomInfo throws into the catch.
                    value = gson.fromJson(reader, RoomInfo.class);
                    if (value == null) {
                      Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
                      if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                        value = (RoomInfo) (Object) "";
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                        value = (RoomInfo) (Object) 0;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                        value = (RoomInfo) (Object) 0L;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                        value = (RoomInfo) (Object) Boolean.FALSE;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                        value = (RoomInfo) (Object) 0.0F;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                        value = (RoomInfo) (Object) 0.0;
                      } else {
                        try {
                          value = RoomInfo.class.getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                          throw new IllegalStateException("Cannot create default instance for "
                              + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                        }
                      }
                    }
                    break findField;
                  }
                  // Members with other names are skipped whole, nested objects and arrays
                  // included, so the next iteration starts at the following name.
                  reader.skipValue();
                }
                // Reached only when the loop ran out of members without a match. endObject checks
                // that the object closed properly, then the member counts as absent and gets the
                // same default as a non-object payload.
                reader.endObject();
                Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                  value = (RoomInfo) (Object) "";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                  value = (RoomInfo) (Object) 0;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                  value = (RoomInfo) (Object) 0L;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                  value = (RoomInfo) (Object) Boolean.FALSE;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                  value = (RoomInfo) (Object) 0.0F;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                  value = (RoomInfo) (Object) 0.0;
                } else {
                  try {
                    value = RoomInfo.class.getDeclaredConstructor().newInstance();
                  } catch (Exception e) {
                    throw new IllegalStateException("Cannot create default instance for "
                        + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                  }
                }
              }
            }
          } catch (Throwable e) {
            // On any failure while reading, the reader and the throwable go to xa.c_2.a before the
            // throwable is rethrown. The outer catch then turns it into the fallback result.
            kotlin.io.CloseableKt.a(reader, e);
            throw e;
          }
          // The success path also passes the reader to xa.c_2.a, with null instead of a throwable,
          // so both paths hand the reader over exactly once.
          kotlin.io.CloseableKt.a(reader, null);
          // Wraps the parsed or defaulted RoomInfo through ma.p_2.b as the result for the check
          // below.
          infoResult = kotlin.Result.b(value);
        } catch (Throwable e) {
          // Any throwable from reading, from fromJson or from the reflective default lands here,
          // and becomes a result built from ma.q_2.a of the throwable.
          infoResult = kotlin.Result.b(kotlin.ResultKt.createFailure(e));
        }
        // When ma.p_2.d returns non-null for the result, it is thrown away and a freshly built
        // RoomInfo takes its place. An exception from this last default is not caught and leaves
        // on().
        if (kotlin.Result.d(infoResult) != null) {
          Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
          if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
            infoResult = (RoomInfo) (Object) "";
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
            infoResult = (RoomInfo) (Object) 0;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
            infoResult = (RoomInfo) (Object) 0L;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
            infoResult = (RoomInfo) (Object) Boolean.FALSE;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
            infoResult = (RoomInfo) (Object) 0.0F;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
            infoResult = (RoomInfo) (Object) 0.0;
          } else {
            try {
              infoResult = RoomInfo.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
              // ErrorMessages.withTypeName composes this message from RoomInfo.class and the given
              // prefix, in place of the inline concatenation used by the inner fallbacks.
              throw new IllegalStateException(ErrorMessages.withTypeName(RoomInfo.class,
                  new StringBuilder("Cannot create default instance for ")), e);
            }
          }
        }
        // The cast relies on infoResult holding a RoomInfo whenever the ma.p_2.d check above did
        // not replace it.
        RoomInfo info = (RoomInfo) infoResult;
        // An empty room ID means there is no current room.
        RoomInfo currentRoom = info.getRoomID().length() == 0 ? new RoomInfo() : info;
        // The store receives either the parsed room or a brand-new RoomInfo. Code reading the
        // store after this event never gets the payload object for a room with an empty ID.
        RoomStoreImpl.setRoomInfo(this.store, currentRoom);
        break;
      }
      // Parses three separate members of one payload: roomInfo, operator and reason. It then
      // updates the store's recording info and sends listeners one RecordingStoppedEvent carrying
      // all three.
      case "roomListener.onRecordingStopped": {
        // Read "roomInfo" from the payload; any failure falls back to a default instance.
        Gson gson = GsonProvider.get();
        // Holds the roomInfo read result, which follows the same success and failure handling as
        // in the current-room case.
        Object infoResult;
        try {
          // This reader serves only the roomInfo lookup. The operator and reason lookups below
          // each build their own reader over the same jsonData, so member order in the payload
          // does not matter.
          JsonReader reader = new JsonReader(new StringReader(jsonData));
          Object value;
          try {
            // A payload that is not a JSON object leaves roomInfo at its default, but the event is
            // still dispatched further down.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
              Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
              if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                value = (RoomInfo) (Object) "";
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                value = (RoomInfo) (Object) 0;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                value = (RoomInfo) (Object) 0L;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                value = (RoomInfo) (Object) Boolean.FALSE;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                value = (RoomInfo) (Object) 0.0F;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                value = (RoomInfo) (Object) 0.0;
              } else {
                try {
                  value = RoomInfo.class.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                  throw new IllegalStateException("Cannot create default instance for "
                      + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                }
              }
            } else {
              // Walks the payload object looking for the first member named "roomInfo".
              reader.beginObject();
              findField: {
                while (reader.hasNext()) {
                  // Only the first "roomInfo" key counts. The label break stops the scan, so a
                  // later duplicate is never read.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(reader.nextName(), "roomInfo")) {
                    // Reads the nested room object. For example, {"roomInfo":null} gives null
                    // here, and the branch just below replaces it with a default RoomInfo.
                    value = gson.fromJson(reader, RoomInfo.class);
                    if (value == null) {
                      Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
                      if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                        value = (RoomInfo) (Object) "";
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                        value = (RoomInfo) (Object) 0;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                        value = (RoomInfo) (Object) 0L;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                        value = (RoomInfo) (Object) Boolean.FALSE;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                        value = (RoomInfo) (Object) 0.0F;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                        value = (RoomInfo) (Object) 0.0;
                      } else {
                        try {
                          value = RoomInfo.class.getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                          throw new IllegalStateException("Cannot create default instance for "
                              + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                        }
                      }
                    }
                    break findField;
                  }
                  // Skips the value of any member other than "roomInfo", so members like
                  // "operator" and "reason" are left for their own readers.
                  reader.skipValue();
                }
                // No "roomInfo" member was present, so after the object closes, the default chain
                // supplies the RoomInfo used for the event.
                reader.endObject();
                Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                  value = (RoomInfo) (Object) "";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                  value = (RoomInfo) (Object) 0;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                  value = (RoomInfo) (Object) 0L;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                  value = (RoomInfo) (Object) Boolean.FALSE;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                  value = (RoomInfo) (Object) 0.0F;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                  value = (RoomInfo) (Object) 0.0;
                } else {
                  try {
                    value = RoomInfo.class.getDeclaredConstructor().newInstance();
                  } catch (Exception e) {
                    throw new IllegalStateException("Cannot create default instance for "
                        + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                  }
                }
              }
            }
          } catch (Throwable e) {
            // Hands the reader and the failure to xa.c_2.a, then rethrows so the outer catch
            // records the failure.
            kotlin.io.CloseableKt.a(reader, e);
            throw e;
          }
          kotlin.io.CloseableKt.a(reader, null);
          infoResult = kotlin.Result.b(value);
        } catch (Throwable e) {
          infoResult = kotlin.Result.b(kotlin.ResultKt.createFailure(e));
        }
        // A non-null ma.p_2.d result means the read did not yield a usable value. In that case a
        // new RoomInfo replaces it, and a failure to build it escapes on().
        if (kotlin.Result.d(infoResult) != null) {
          Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
          if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
            infoResult = (RoomInfo) (Object) "";
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
            infoResult = (RoomInfo) (Object) 0;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
            infoResult = (RoomInfo) (Object) 0L;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
            infoResult = (RoomInfo) (Object) Boolean.FALSE;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
            infoResult = (RoomInfo) (Object) 0.0F;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
            infoResult = (RoomInfo) (Object) 0.0;
          } else {
            try {
              infoResult = RoomInfo.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
              throw new IllegalStateException(ErrorMessages.withTypeName(RoomInfo.class,
                  new StringBuilder("Cannot create default instance for ")), e);
            }
          }
        }
        // This RoomInfo is used twice below: once for the store's recording info, and once inside
        // the dispatched event.
        RoomInfo info = (RoomInfo) infoResult;

        // Read "operator" from the payload; any failure falls back to a default instance.
        Gson userGson = GsonProvider.get();
        Object userResult;
        try {
          JsonReader reader = new JsonReader(new StringReader(jsonData));
          Object value;
          try {
            // A non-object payload gives a default RoomUser. Together with the other defaults, the
            // stopped event still goes out even when the payload is unusable.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
              Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomUser.class);
              if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                value = (RoomUser) (Object) "";
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                value = (RoomUser) (Object) 0;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                value = (RoomUser) (Object) 0L;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                value = (RoomUser) (Object) Boolean.FALSE;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                value = (RoomUser) (Object) 0.0F;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                value = (RoomUser) (Object) 0.0;
              } else {
                try {
                  value = RoomUser.class.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                  throw new IllegalStateException("Cannot create default instance for "
                      + kotlin.jvm.internal.Reflection.b(RoomUser.class).b(), e);
                }
              }
            } else {
              reader.beginObject();
              findField: {
                while (reader.hasNext()) {
                  // First-match rule again: a payload with two "operator" keys uses only the first
                  // one.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(reader.nextName(), "operator")) {
                    // Maps the operator member onto RoomUser. Members that do not fit RoomUser's
                    // shape throw and fall back to a default user.
                    value = userGson.fromJson(reader, RoomUser.class);
                    if (value == null) {
                      Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomUser.class);
                      if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                        value = (RoomUser) (Object) "";
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                        value = (RoomUser) (Object) 0;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                        value = (RoomUser) (Object) 0L;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                        value = (RoomUser) (Object) Boolean.FALSE;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                        value = (RoomUser) (Object) 0.0F;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                        value = (RoomUser) (Object) 0.0;
                      } else {
                        try {
                          value = RoomUser.class.getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                          throw new IllegalStateException("Cannot create default instance for "
                              + kotlin.jvm.internal.Reflection.b(RoomUser.class).b(), e);
                        }
                      }
                    }
                    break findField;
                  }
                  // Other members are skipped so the scan can go on to the next name in the
                  // payload.
                  reader.skipValue();
                }
                // No operator member was found, so the event carries a default RoomUser rather
                // than null.
                reader.endObject();
                Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomUser.class);
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                  value = (RoomUser) (Object) "";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                  value = (RoomUser) (Object) 0;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                  value = (RoomUser) (Object) 0L;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                  value = (RoomUser) (Object) Boolean.FALSE;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                  value = (RoomUser) (Object) 0.0F;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                  value = (RoomUser) (Object) 0.0;
                } else {
                  try {
                    value = RoomUser.class.getDeclaredConstructor().newInstance();
                  } catch (Exception e) {
                    throw new IllegalStateException("Cannot create default instance for "
                        + kotlin.jvm.internal.Reflection.b(RoomUser.class).b(), e);
                  }
                }
              }
            }
          } catch (Throwable e) {
            // The reader and throwable go to xa.c_2.a, and the rethrow turns the failure into
            // userResult's fallback form.
            kotlin.io.CloseableKt.a(reader, e);
            throw e;
          }
          kotlin.io.CloseableKt.a(reader, null);
          userResult = kotlin.Result.b(value);
        } catch (Throwable e) {
          userResult = kotlin.Result.b(kotlin.ResultKt.createFailure(e));
        }
        // Replaces a result for which ma.p_2.d is non-null with a reflectively built RoomUser, so
        // operator is always a RoomUser object when the cast below runs.
        if (kotlin.Result.d(userResult) != null) {
          Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomUser.class);
          if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
            userResult = (RoomUser) (Object) "";
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
            userResult = (RoomUser) (Object) 0;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
            userResult = (RoomUser) (Object) 0L;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
            userResult = (RoomUser) (Object) Boolean.FALSE;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
            userResult = (RoomUser) (Object) 0.0F;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
            userResult = (RoomUser) (Object) 0.0;
          } else {
            try {
              userResult = RoomUser.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
              throw new IllegalStateException(ErrorMessages.withTypeName(RoomUser.class,
                  new StringBuilder("Cannot create default instance for ")), e);
            }
          }
        }
        RoomUser operator = (RoomUser) userResult;
        // Taken before the reason is read. Only its parse method is used, at the end of this case,
        // to turn the numeric reason into a RecordingStopReason.
        RecordingStopReason.Companion companion = RecordingStopReason.Companion;

        // Read "reason" from the payload; any failure falls back to 0.
        Gson reasonGson = GsonProvider.get();
        Object reasonResult;
        try {
          JsonReader reader = new JsonReader(new StringReader(jsonData));
          Object value;
          try {
            // A payload that is not an object never reaches the members, so reason comes only from
            // the default chain.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
              Ia.b_2 type = kotlin.jvm.internal.Reflection.b(Integer.class);
              if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                value = (Integer) (Object) "";
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                value = 0;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                value = (Integer) (Object) 0L;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                value = (Integer) (Object) Boolean.FALSE;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                value = (Integer) (Object) 0.0F;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                value = (Integer) (Object) 0.0;
              } else {
                try {
                  value = Integer.class.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                  throw new IllegalStateException("Cannot create default instance for "
                      + kotlin.jvm.internal.Reflection.b(Integer.class).b(), e);
                }
              }
            } else {
              reader.beginObject();
              findField: {
                while (reader.hasNext()) {
                  // Only the first "reason" member is used, and the scan stops there.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(reader.nextName(), "reason")) {
                    // Gson reads the member as an Integer. For example, {"reason":2} gives 2,
                    // {"reason":null} gives null and is replaced just below, and {"reason":"abc"}
                    // or {"reason":2.5} makes fromJson throw into the catch.
                    value = reasonGson.fromJson(reader, Integer.class);
                    if (value == null) {
                      Ia.b_2 type = kotlin.jvm.internal.Reflection.b(Integer.class);
                      if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                        value = (Integer) (Object) "";
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                        value = 0;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                        value = (Integer) (Object) 0L;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                        value = (Integer) (Object) Boolean.FALSE;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                        value = (Integer) (Object) 0.0F;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                        value = (Integer) (Object) 0.0;
                      } else {
                        try {
                          value = Integer.class.getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                          throw new IllegalStateException("Cannot create default instance for "
                              + kotlin.jvm.internal.Reflection.b(Integer.class).b(), e);
                        }
                      }
                    }
                    break findField;
                  }
                  reader.skipValue();
                }
                // No "reason" member: once the object closes, the default chain supplies the
                // reason.
                reader.endObject();
                Ia.b_2 type = kotlin.jvm.internal.Reflection.b(Integer.class);
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                  value = (Integer) (Object) "";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                  value = 0;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                  value = (Integer) (Object) 0L;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                  value = (Integer) (Object) Boolean.FALSE;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                  value = (Integer) (Object) 0.0F;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                  value = (Integer) (Object) 0.0;
                } else {
                  try {
                    value = Integer.class.getDeclaredConstructor().newInstance();
                  } catch (Exception e) {
                    throw new IllegalStateException("Cannot create default instance for "
                        + kotlin.jvm.internal.Reflection.b(Integer.class).b(), e);
                  }
                }
              }
            }
          } catch (Throwable e) {
            // The failure is handed on with the reader and rethrown, so reasonResult gets the
            // failure form from the outer catch.
            kotlin.io.CloseableKt.a(reader, e);
            throw e;
          }
          kotlin.io.CloseableKt.a(reader, null);
          reasonResult = kotlin.Result.b(value);
        } catch (Throwable e) {
          reasonResult = kotlin.Result.b(kotlin.ResultKt.createFailure(e));
        }
        // Starts at 0. On success the parsed Integer replaces it. On failure, the int comparison
        // below assigns nothing when it holds, so this 0 is what reaches parse.
        Object reasonValue = 0;
        // Unlike the RoomInfo and RoomUser reads, the result itself is used only when ma.p_2.d
        // returns null. Every other case goes through the default chain.
        if (kotlin.Result.d(reasonResult) == null) {
          reasonValue = reasonResult;
        } else {
          Ia.b_2 type = kotlin.jvm.internal.Reflection.b(Integer.class);
          if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
            reasonValue = (Integer) (Object) "";
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
              reasonValue = (Integer) (Object) 0L;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
              reasonValue = (Integer) (Object) Boolean.FALSE;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
              reasonValue = (Integer) (Object) 0.0F;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
              reasonValue = (Integer) (Object) 0.0;
            } else {
              try {
                reasonValue = Integer.class.getDeclaredConstructor().newInstance();
              } catch (Exception e) {
                throw new IllegalStateException(ErrorMessages.withTypeName(Integer.class,
                    new StringBuilder("Cannot create default instance for ")), e);
              }
            }
          }
        }
        // Unboxes through Number.intValue. For example, 2 from {"reason":2} becomes parse(2), and
        // the fallback value is parsed the same way. How unknown numbers map is left to
        // RecordingStopReason's parse.
        RecordingStopReason reason = companion.parse(((Number) reasonValue).intValue());
        // Runs before dispatch, so the store's recording info is already updated when any listener
        // receives the stopped event.
        RoomStoreImpl.updateRecordingInfo(this.store, info);
        // One event object reaches every registered room listener. It carries the parsed or
        // default room info, operator and reason.
        this.store.roomListeners.dispatch(new RecordingStoppedEvent(info, operator, reason));
        break;
      }
      // Same as the stopped case but with no reason: roomInfo and operator are read separately,
      // the recording info is updated, then RecordingStartedEvent is dispatched.
      case "roomListener.onRecordingStarted": {
        // Read "roomInfo" from the payload; any failure falls back to a default instance.
        Gson gson = GsonProvider.get();
        // Holds the roomInfo read result, with the same fallback handling as the other RoomInfo
        // reads.
        Object infoResult;
        try {
          JsonReader reader = new JsonReader(new StringReader(jsonData));
          Object value;
          try {
            // A non-object payload still produces a start event, with default room info and,
            // below, a default operator.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
              Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
              if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                value = (RoomInfo) (Object) "";
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                value = (RoomInfo) (Object) 0;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                value = (RoomInfo) (Object) 0L;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                value = (RoomInfo) (Object) Boolean.FALSE;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                value = (RoomInfo) (Object) 0.0F;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                value = (RoomInfo) (Object) 0.0;
              } else {
                try {
                  value = RoomInfo.class.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                  throw new IllegalStateException("Cannot create default instance for "
                      + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                }
              }
            } else {
              reader.beginObject();
              findField: {
                while (reader.hasNext()) {
                  // Stops at the first "roomInfo" member, and later duplicates are ignored.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(reader.nextName(), "roomInfo")) {
                    // Parses the nested room object. JSON null is replaced just below, and a
                    // mismatched shape throws into the catch.
                    value = gson.fromJson(reader, RoomInfo.class);
                    if (value == null) {
                      Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
                      if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                        value = (RoomInfo) (Object) "";
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                        value = (RoomInfo) (Object) 0;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                        value = (RoomInfo) (Object) 0L;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                        value = (RoomInfo) (Object) Boolean.FALSE;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                        value = (RoomInfo) (Object) 0.0F;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                        value = (RoomInfo) (Object) 0.0;
                      } else {
                        try {
                          value = RoomInfo.class.getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                          throw new IllegalStateException("Cannot create default instance for "
                              + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                        }
                      }
                    }
                    break findField;
                  }
                  // Other members, such as "operator", are skipped here and read by the second
                  // reader below.
                  reader.skipValue();
                }
                // No "roomInfo" member, so the default chain after the object closes supplies the
                // RoomInfo.
                reader.endObject();
                Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                  value = (RoomInfo) (Object) "";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                  value = (RoomInfo) (Object) 0;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                  value = (RoomInfo) (Object) 0L;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                  value = (RoomInfo) (Object) Boolean.FALSE;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                  value = (RoomInfo) (Object) 0.0F;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                  value = (RoomInfo) (Object) 0.0;
                } else {
                  try {
                    value = RoomInfo.class.getDeclaredConstructor().newInstance();
                  } catch (Exception e) {
                    throw new IllegalStateException("Cannot create default instance for "
                        + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                  }
                }
              }
            }
          } catch (Throwable e) {
            // Reader and failure go to xa.c_2.a, then the rethrow sends the failure to the outer
            // catch.
            kotlin.io.CloseableKt.a(reader, e);
            throw e;
          }
          kotlin.io.CloseableKt.a(reader, null);
          infoResult = kotlin.Result.b(value);
        } catch (Throwable e) {
          infoResult = kotlin.Result.b(kotlin.ResultKt.createFailure(e));
        }
        // When ma.p_2.d is non-null the result is replaced by a new RoomInfo. If that construction
        // fails, the exception leaves on().
        if (kotlin.Result.d(infoResult) != null) {
          Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
          if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
            infoResult = (RoomInfo) (Object) "";
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
            infoResult = (RoomInfo) (Object) 0;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
            infoResult = (RoomInfo) (Object) 0L;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
            infoResult = (RoomInfo) (Object) Boolean.FALSE;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
            infoResult = (RoomInfo) (Object) 0.0F;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
            infoResult = (RoomInfo) (Object) 0.0;
          } else {
            try {
              infoResult = RoomInfo.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
              throw new IllegalStateException(ErrorMessages.withTypeName(RoomInfo.class,
                  new StringBuilder("Cannot create default instance for ")), e);
            }
          }
        }
        RoomInfo info = (RoomInfo) infoResult;

        // Read "operator" from the payload; any failure falls back to a default instance.
        Gson userGson = GsonProvider.get();
        Object userResult;
        try {
          JsonReader reader = new JsonReader(new StringReader(jsonData));
          Object value;
          try {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
              Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomUser.class);
              if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                value = (RoomUser) (Object) "";
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                value = (RoomUser) (Object) 0;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                value = (RoomUser) (Object) 0L;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                value = (RoomUser) (Object) Boolean.FALSE;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                value = (RoomUser) (Object) 0.0F;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                value = (RoomUser) (Object) 0.0;
              } else {
                try {
                  value = RoomUser.class.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                  throw new IllegalStateException("Cannot create default instance for "
                      + kotlin.jvm.internal.Reflection.b(RoomUser.class).b(), e);
                }
              }
            } else {
              reader.beginObject();
              findField: {
                while (reader.hasNext()) {
                  // First matching "operator" member wins, and the scan stops there.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(reader.nextName(), "operator")) {
                    // Converts the member to RoomUser. JSON null or an absent member ends in a
                    // default user, never in null.
                    value = userGson.fromJson(reader, RoomUser.class);
                    if (value == null) {
                      Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomUser.class);
                      if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                        value = (RoomUser) (Object) "";
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                        value = (RoomUser) (Object) 0;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                        value = (RoomUser) (Object) 0L;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                        value = (RoomUser) (Object) Boolean.FALSE;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                        value = (RoomUser) (Object) 0.0F;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                        value = (RoomUser) (Object) 0.0;
                      } else {
                        try {
                          value = RoomUser.class.getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                          throw new IllegalStateException("Cannot create default instance for "
                              + kotlin.jvm.internal.Reflection.b(RoomUser.class).b(), e);
                        }
                      }
                    }
                    break findField;
                  }
                  reader.skipValue();
                }
                reader.endObject();
                Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomUser.class);
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                  value = (RoomUser) (Object) "";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                  value = (RoomUser) (Object) 0;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                  value = (RoomUser) (Object) 0L;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                  value = (RoomUser) (Object) Boolean.FALSE;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                  value = (RoomUser) (Object) 0.0F;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                  value = (RoomUser) (Object) 0.0;
                } else {
                  try {
                    value = RoomUser.class.getDeclaredConstructor().newInstance();
                  } catch (Exception e) {
                    throw new IllegalStateException("Cannot create default instance for "
                        + kotlin.jvm.internal.Reflection.b(RoomUser.class).b(), e);
                  }
                }
              }
            }
          } catch (Throwable e) {
            // Same failure hand-off: xa.c_2.a receives the reader and throwable, then the rethrow
            // lets the outer catch record it.
            kotlin.io.CloseableKt.a(reader, e);
            throw e;
          }
          kotlin.io.CloseableKt.a(reader, null);
          userResult = kotlin.Result.b(value);
        } catch (Throwable e) {
          userResult = kotlin.Result.b(kotlin.ResultKt.createFailure(e));
        }
        // Swaps in a freshly built RoomUser whenever ma.p_2.d is non-null, so the event always
        // holds a RoomUser object.
        if (kotlin.Result.d(userResult) != null) {
          Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomUser.class);
          if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
            userResult = (RoomUser) (Object) "";
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
            userResult = (RoomUser) (Object) 0;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
            userResult = (RoomUser) (Object) 0L;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
            userResult = (RoomUser) (Object) Boolean.FALSE;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
            userResult = (RoomUser) (Object) 0.0F;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
            userResult = (RoomUser) (Object) 0.0;
          } else {
            try {
              userResult = RoomUser.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
              throw new IllegalStateException(ErrorMessages.withTypeName(RoomUser.class,
                  new StringBuilder("Cannot create default instance for ")), e);
            }
          }
        }
        RoomUser recordingOp = (RoomUser) userResult;
        // The store is updated before the event is dispatched, so listeners handling the start
        // event run after the recording info has changed.
        RoomStoreImpl.updateRecordingInfo(this.store, info);
        // The start event carries the room info and operator. Unlike the stopped event, it has no
        // reason.
        this.store.roomListeners.dispatch(new RecordingStartedEvent(info, recordingOp));
        break;
      }
      // Reads roomInfo for the event and the top-level "roomID" member for RoomEndHandler. The
      // handler gets that member's string, not anything taken from the parsed RoomInfo, and this
      // case calls no store method.
      case "roomListener.onRoomEnded": {
        // Read "roomInfo" from the payload; any failure falls back to a default instance.
        Gson gson = GsonProvider.get();
        // Holds the roomInfo read result, handled exactly like the other RoomInfo reads.
        Object infoResult;
        try {
          JsonReader reader = new JsonReader(new StringReader(jsonData));
          Object value;
          try {
            // A payload that is not an object yields a default RoomInfo here and, further down, an
            // empty or default room ID.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
              Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
              if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                value = (RoomInfo) (Object) "";
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                value = (RoomInfo) (Object) 0;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                value = (RoomInfo) (Object) 0L;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                value = (RoomInfo) (Object) Boolean.FALSE;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                value = (RoomInfo) (Object) 0.0F;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                value = (RoomInfo) (Object) 0.0;
              } else {
                try {
                  value = RoomInfo.class.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                  throw new IllegalStateException("Cannot create default instance for "
                      + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                }
              }
            } else {
              reader.beginObject();
              findField: {
                while (reader.hasNext()) {
                  // The first "roomInfo" member is used and later duplicates are ignored.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(reader.nextName(), "roomInfo")) {
                    // Parses the nested room object. JSON null and mismatched shapes both end in a
                    // default RoomInfo.
                    value = gson.fromJson(reader, RoomInfo.class);
                    if (value == null) {
                      Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
                      if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                        value = (RoomInfo) (Object) "";
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                        value = (RoomInfo) (Object) 0;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                        value = (RoomInfo) (Object) 0L;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                        value = (RoomInfo) (Object) Boolean.FALSE;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                        value = (RoomInfo) (Object) 0.0F;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                        value = (RoomInfo) (Object) 0.0;
                      } else {
                        try {
                          value = RoomInfo.class.getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                          throw new IllegalStateException("Cannot create default instance for "
                              + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                        }
                      }
                    }
                    break findField;
                  }
                  reader.skipValue();
                }
                // No "roomInfo" member was found, so the default chain supplies the RoomInfo once
                // the object is closed.
                reader.endObject();
                Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                  value = (RoomInfo) (Object) "";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                  value = (RoomInfo) (Object) 0;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                  value = (RoomInfo) (Object) 0L;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                  value = (RoomInfo) (Object) Boolean.FALSE;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                  value = (RoomInfo) (Object) 0.0F;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                  value = (RoomInfo) (Object) 0.0;
                } else {
                  try {
                    value = RoomInfo.class.getDeclaredConstructor().newInstance();
                  } catch (Exception e) {
                    throw new IllegalStateException("Cannot create default instance for "
                        + kotlin.jvm.internal.Reflection.b(RoomInfo.class).b(), e);
                  }
                }
              }
            }
          } catch (Throwable e) {
            kotlin.io.CloseableKt.a(reader, e);
            throw e;
          }
          kotlin.io.CloseableKt.a(reader, null);
          infoResult = kotlin.Result.b(value);
        } catch (Throwable e) {
          infoResult = kotlin.Result.b(kotlin.ResultKt.createFailure(e));
        }
        // A result for which ma.p_2.d is non-null is replaced with a new RoomInfo before the cast
        // below.
        if (kotlin.Result.d(infoResult) != null) {
          Ia.b_2 type = kotlin.jvm.internal.Reflection.b(RoomInfo.class);
          if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
            infoResult = (RoomInfo) (Object) "";
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
            infoResult = (RoomInfo) (Object) 0;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
            infoResult = (RoomInfo) (Object) 0L;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
            infoResult = (RoomInfo) (Object) Boolean.FALSE;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
            infoResult = (RoomInfo) (Object) 0.0F;
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
            infoResult = (RoomInfo) (Object) 0.0;
          } else {
            try {
              infoResult = RoomInfo.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
              throw new IllegalStateException(ErrorMessages.withTypeName(RoomInfo.class,
                  new StringBuilder("Cannot create default instance for ")), e);
            }
          }
        }
        RoomInfo info = (RoomInfo) infoResult;

        // Read "roomID" from the payload; any failure falls back to "".
        Gson roomIdGson = GsonProvider.get();
        Object roomIdResult;
        try {
          JsonReader reader = new JsonReader(new StringReader(jsonData));
          Object value;
          try {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
              Ia.b_2 type = kotlin.jvm.internal.Reflection.b(String.class);
              if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                value = "";
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                value = (String) (Object) 0;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                value = (String) (Object) 0L;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                value = (String) (Object) Boolean.FALSE;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                value = (String) (Object) 0.0F;
              } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                value = (String) (Object) 0.0;
              } else {
                try {
                  value = String.class.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                  throw new IllegalStateException("Cannot create default instance for "
                      + kotlin.jvm.internal.Reflection.b(String.class).b(), e);
                }
              }
            } else {
              reader.beginObject();
              findField: {
                while (reader.hasNext()) {
                  // Only the top-level "roomID" member matches here. A roomID nested inside the
                  // roomInfo object is skipped with that member's value.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(reader.nextName(), "roomID")) {
                    // Gson's String reading also accepts numbers and booleans. For example,
                    // {"roomID":123} gives "123", while an object or array value throws into the
                    // catch.
                    value = roomIdGson.fromJson(reader, String.class);
                    if (value == null) {
                      Ia.b_2 type = kotlin.jvm.internal.Reflection.b(String.class);
                      if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                        value = "";
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                        value = (String) (Object) 0;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                        value = (String) (Object) 0L;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                        value = (String) (Object) Boolean.FALSE;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                        value = (String) (Object) 0.0F;
                      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                        value = (String) (Object) 0.0;
                      } else {
                        try {
                          value = String.class.getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                          throw new IllegalStateException("Cannot create default instance for "
                              + kotlin.jvm.internal.Reflection.b(String.class).b(), e);
                        }
                      }
                    }
                    break findField;
                  }
                  reader.skipValue();
                }
                // No top-level "roomID" member: after the object closes, the String default chain
                // gives the ID.
                reader.endObject();
                Ia.b_2 type = kotlin.jvm.internal.Reflection.b(String.class);
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
                  value = "";
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
                  value = (String) (Object) 0;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
                  value = (String) (Object) 0L;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
                  value = (String) (Object) Boolean.FALSE;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
                  value = (String) (Object) 0.0F;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
                  value = (String) (Object) 0.0;
                } else {
                  try {
                    value = String.class.getDeclaredConstructor().newInstance();
                  } catch (Exception e) {
                    throw new IllegalStateException("Cannot create default instance for "
                        + kotlin.jvm.internal.Reflection.b(String.class).b(), e);
                  }
                }
              }
            }
          } catch (Throwable e) {
            // The reader and the throwable go to xa.c_2.a before the rethrow, and roomIdResult
            // then takes the failure form.
            kotlin.io.CloseableKt.a(reader, e);
            throw e;
          }
          kotlin.io.CloseableKt.a(reader, null);
          roomIdResult = kotlin.Result.b(value);
        } catch (Throwable e) {
          roomIdResult = kotlin.Result.b(kotlin.ResultKt.createFailure(e));
        }
        // Starts as the empty string. On failure, when the first comparison below holds, nothing
        // is reassigned and "" remains, so RoomEndHandler can be called with an empty ID.
        Object roomIdValue = "";
        if (kotlin.Result.d(roomIdResult) == null) {
          roomIdValue = roomIdResult;
        } else {
          Ia.b_2 type = kotlin.jvm.internal.Reflection.b(String.class);
          if (!kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(String.class))) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(int.class))) {
              roomIdValue = (String) (Object) 0;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(long.class))) {
              roomIdValue = (String) (Object) 0L;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(boolean.class))) {
              roomIdValue = (String) (Object) Boolean.FALSE;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(float.class))) {
              roomIdValue = (String) (Object) 0.0F;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, kotlin.jvm.internal.Reflection.b(double.class))) {
              roomIdValue = (String) (Object) 0.0;
            } else {
              try {
                roomIdValue = String.class.getDeclaredConstructor().newInstance();
              } catch (Exception e) {
                throw new IllegalStateException(ErrorMessages.withTypeName(String.class,
                    new StringBuilder("Cannot create default instance for ")), e);
              }
            }
          }
        }
        // The cast relies on roomIdValue holding a String from parsing or from the defaults above.
        String roomId = (String) roomIdValue;
        // Listeners receive RoomEndedEvent before RoomEndHandler runs. Any exception a listener
        // throws would stop the handler call below.
        this.store.roomListeners.dispatch(new RoomEndedEvent(info));
        kotlin.Lazy shared = CommonRegistry.shared;
        // Called last, with the separately parsed top-level room ID, after every listener has seen
        // the ended event.
        RoomEndHandler.getInstance().onRoomEnded(roomId);
        break;
      }
      // Any other event key is accepted and ignored, leaving the store and listeners untouched.
      default:
        break;
    }
  }
}
