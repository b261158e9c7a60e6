/*
 * Gson adapter that reads a String leniently: strings as they are, numbers and booleans as their
 * text, JSON null as an empty string. Objects and arrays are skipped and also give an empty
 * string instead of an error. Writes strings unchanged.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return "";
            case STRING:
            case NUMBER:
                // nextString also returns a number's literal text, e.g. 12 gives "12".
                return in.nextString();
            case BOOLEAN:
                return String.valueOf(in.nextBoolean());
            default:
                in.skipValue();
                return "";
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, String value) throws IOException {
        jsonWriter.value(value);
    }
}
