/*
 * Converts SkillActionResult to and from a JSON string by constant name. Reads go through
 * fromWire, and writes emit null for UNKNOWN, so UNKNOWN is never written out as text.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SkillActionResultAdapter extends TypeAdapter<SkillActionResult> {
   @Override
   public SkillActionResult read(JsonReader input) throws IOException {
      if (input.peek() == JsonToken.NULL) {
         input.nextNull();
         return SkillActionResult.UNKNOWN;
      } else {
         // nextString also accepts a number token; the number then matches no name and yields
         // UNKNOWN.
         String raw = input.nextString();
         return SkillActionResult.Companion.fromWire(raw);
      }
   }

   @Override
   public void write(JsonWriter out, SkillActionResult value) throws IOException {
      if (value != null && value != SkillActionResult.UNKNOWN) {
         out.value(value.name());
      } else {
         out.nullValue();
      }

   }
}
