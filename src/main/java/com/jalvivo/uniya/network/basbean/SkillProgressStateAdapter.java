/*
 * Gson adapter that maps SkillProgressState to and from its constant name.
 */
package com.jalvivo.uniya.network.basbean;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SkillProgressStateAdapter extends TypeAdapter<SkillProgressState> {
    @Override
    public SkillProgressState read(JsonReader input) throws IOException {
        // The JSON null must be consumed before returning, or the reader stays on that token.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull();
            return SkillProgressState.UNKNOWN;
        }
        return SkillProgressState.Companion.fromWire(input.nextString());
    }

    @Override
    public void write(JsonWriter out, SkillProgressState value) throws IOException {
        // UNKNOWN is written as JSON null, so reading it back gives UNKNOWN again.
        if (value == null || value == SkillProgressState.UNKNOWN) {
            out.nullValue();
            return;
        }
        out.value(value.name());
    }
}
