/*
 * Gson adapter that reads an int leniently from numbers, numeric strings or booleans and writes
 * numbers back unchanged. Null and unparseable strings both give 0.
 */
package app.json.adapter;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        int value = 0;
        try {
            switch (in.peek()) {
                case NUMBER:
                    // Read as a double and cast, so fractions truncate toward zero: 2.9 gives 2
                    // and -2.9 gives -2. Values past the int range clamp to Integer.MAX_VALUE or
                    // MIN_VALUE.
                    value = (int) in.nextDouble();
                    break;
                case STRING:
                    String str = in.nextString();
                    if (NumberUtils.isNumeric(str)) {
                        // Numeric strings truncate the same way: "7.8" gives 7.
                        value = (int) Double.parseDouble(str);
                    }
                    break;
                case BOOLEAN:
                    boolean valueBoolean = in.nextBoolean();
                    // Booleans map to 1 and 0.
                    value = valueBoolean ? 1 : 0;
                    break;
                default:
                    in.skipValue();
                    break;
            }
        } catch (NumberFormatException e) {
            // Parse failures are logged and the value stays 0.
            Log.e("jql", e.getMessage());
        }
        return value;
    }

    @Override
    public void write(JsonWriter jsonWriter, Number number) throws IOException {
        jsonWriter.value(number);
    }
}
