/*
 * Turns the raw custom data of a group message into a ParsedRoomMessage, returning Ignored for
 * anything that fails a check. parse first matches the group against the expected room and reads
 * the outer JSON object. It then takes a business id and an inner data string, parses that string
 * as JSON again and dispatches on the business id. 308 yields a room-state snapshot, 309 a
 * correction, and text or expression a feed message. The private helpers read typed fields
 * leniently, falling back to null or an empty string instead of throwing.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivo.uniya.network.basbean.PrivilegedMessageOriginContract;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import room.presence.PrivilegedSystemMessageChecker;
import room.presence.RoomPresenceParser;
import room.presence.RoomStateSnapshot;

public final class CustomDataParser {

   public static final CustomDataParser INSTANCE = new CustomDataParser();

   private CustomDataParser() {
   }

   /**
    * Accepts JSON numbers and numeric strings, trimmed before conversion: " 309 " gives 309, while
    * 309.5, "abc", true, objects and arrays give null.
    */
   private Integer parseIntField(JsonObject json, String key) {
      JsonElement value = json.get(key);
      if(value == null) {
         return null;
      } else {
         if(value.isJsonPrimitive() && !value.getAsJsonPrimitive().isBoolean()) {
            String image = value.getAsString();
            Intrinsics.checkNotNullExpressionValue(image, "getAsString(...)");
            return StringsKt.toIntOrNull(StringsKt.trim(image).toString());
         } else {
            return null;
         }
      }
   }

   /**
    * Unlike parseFirstString, the text is returned untrimmed; missing keys and non-string values
    * both give an empty string.
    */
   private String parseStringField(JsonObject json, String key) {
      JsonElement value = json.get(key);
      if(value == null) {
         return "";
      } else if(value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
         String text = value.getAsString();
         Intrinsics.checkNotNullExpressionValue(text, "getAsString(...)");
         return text;
      } else {
         return "";
      }
   }

   /**
    * Keys are tried in order and the first one holding a JSON string wins; a key present with a
    * number or object is skipped, not returned.
    */
   private String parseFirstString(JsonObject json, String... keys) {
      for(String key : keys) {
         JsonElement value = json.get(key);
         if(value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            String text = value.getAsString();
            Intrinsics.checkNotNullExpressionValue(text, "getAsString(...)");
            return StringsKt.trim(text).toString();
         }
      }

      return "";
   }

   public final ParsedRoomMessage parse(String rawCustomData, String groupId, String expectedRoomNumber, String expectedPublicRoomId, String sender, String expectedPersonalId) {
      Intrinsics.checkNotNullParameter(rawCustomData, "rawCustomData");
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      Intrinsics.checkNotNullParameter(expectedRoomNumber, "expectedRoomNumber");
      Intrinsics.checkNotNullParameter(expectedPublicRoomId, "expectedPublicRoomId");
      Intrinsics.checkNotNullParameter(expectedPersonalId, "expectedPersonalId");
      // The group id must equal the expected room number after trimming both, and must not be
      // blank; otherwise nothing is parsed.
      if(Intrinsics.areEqual(StringsKt.trim(groupId).toString(), StringsKt.trim(expectedRoomNumber).toString()) && !StringsKt.isBlank(groupId)) {
         try {
            // Malformed JSON makes Gson throw a runtime exception, which the catch below turns
            // into Ignored.
            JsonElement rootElement = (new JsonParser()).parse(rawCustomData);
            if(!rootElement.isJsonObject()) {
               return ParsedRoomMessage.Ignored.INSTANCE;
            }

            JsonObject root = rootElement.getAsJsonObject();
            Intrinsics.checkNotNull(root);
            String businessId = this.parseFirstString(root, "BusinessId", "businessId");
            // The data value must be a JSON string that itself contains JSON; an inline object
            // under Data is not a string, so it is not read as the payload.
            String data = this.parseFirstString(root, "Data", "data");
            JsonElement dataElement = (new JsonParser()).parse(data);
            if(!dataElement.isJsonObject()) {
               return ParsedRoomMessage.Ignored.INSTANCE;
            }

            // Business ids are compared as exact strings, so a numeric 308 in the outer JSON, or
            // different letter case, does not match.
            if(Intrinsics.areEqual(businessId, "308")) {
               if(!PrivilegedSystemMessageChecker.INSTANCE.isTrustedSystemMessage(308, null, sender)) {
                  return ParsedRoomMessage.Ignored.INSTANCE;
               }

               // The snapshot parser receives the data string itself, with the expected room
               // number and public room id.
               RoomStateSnapshot snapshot = RoomPresenceParser.INSTANCE.parseSnapshot(data, expectedRoomNumber, expectedPublicRoomId);
               if(snapshot == null) {
                  return ParsedRoomMessage.Ignored.INSTANCE;
               }

               return new ParsedRoomMessage.RoomStateMessage(snapshot);
            }

            if(Intrinsics.areEqual(businessId, "309")) {
               if(!PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(sender)) {
                  return ParsedRoomMessage.Ignored.INSTANCE;
               }

               JsonObject correction = dataElement.getAsJsonObject();
               // Expected ids are trimmed here and payload values are trimmed by parseFirstString,
               // so surrounding spaces on either side do not matter.
               String publicRoomId = StringsKt.trim(expectedPublicRoomId).toString();
               String targetPersonalId = StringsKt.trim(expectedPersonalId).toString();
               Intrinsics.checkNotNull(correction);
               // type may be the number 309 or the string "309".
               Integer type = this.parseIntField(correction, "type");
               // Both ids must be six digits without a leading zero and match the payload.
               if(type == null || type.intValue() != 309
                     || !(new Regex("[1-9][0-9]{5}")).matches(publicRoomId)
                     || !Intrinsics.areEqual(this.parseFirstString(correction, "publicRoomId"), publicRoomId)
                     || !(new Regex("[1-9][0-9]{5}")).matches(targetPersonalId)
                     || !Intrinsics.areEqual(this.parseFirstString(correction, "targetPersonalId"), targetPersonalId)) {
                  return ParsedRoomMessage.Ignored.INSTANCE;
               }

               String clientMessageId1 = this.parseFirstString(correction, "clientMessageId");
               String replacementText = this.parseStringField(correction, "text");
               // Both the id and the text must be non-blank; whitespace-only text is rejected even
               // though text is stored untrimmed.
               if(!StringsKt.isBlank(clientMessageId1) && !StringsKt.isBlank(replacementText)) {
                  return new ParsedRoomMessage.CorrectionMessage(clientMessageId1, replacementText);
               }

               return ParsedRoomMessage.Ignored.INSTANCE;
            }

            // Only text and expression feed items remain; any other business id is ignored.
            if(!Intrinsics.areEqual(businessId, "text") && !Intrinsics.areEqual(businessId, "expression")) {
               return ParsedRoomMessage.Ignored.INSTANCE;
            }

            JsonObject feed = dataElement.getAsJsonObject();
            Intrinsics.checkNotNullExpressionValue(feed, "getAsJsonObject(...)");
            String clientMessageId = this.parseFirstString(feed, "clientMessageId");
            if(StringsKt.isBlank(clientMessageId)) {
               return ParsedRoomMessage.Ignored.INSTANCE;
            }

            // The payload is the trimmed data string, not the parsed object.
            return new ParsedRoomMessage.RoomFeedMessage(businessId, data, clientMessageId);
         } catch (RuntimeException e) {
            return ParsedRoomMessage.Ignored.INSTANCE;
         }
      } else {
         return ParsedRoomMessage.Ignored.INSTANCE;
      }
   }
}
