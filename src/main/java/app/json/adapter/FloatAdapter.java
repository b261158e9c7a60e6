/*
 * Gson adapter with the same rules as DoubleAdapter that yields a float, reading number tokens
 * through their text so that numbers and strings share one parse path.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            // JSON null becomes zero.
            return 0.0f;
        }
        float value = 0.0f;
        try {
            switch (in.peek()) {
                case NUMBER:
                // NUMBER falls through to STRING because nextString returns a number's literal
                // text: 2.5 becomes "2.5" and then 2.5f, but the literal 1e3 fails isNumeric and
                // leaves 0.0f.
                case STRING:
                    String str = in.nextString();
                    if (NumberUtils.isNumeric(str)) {
                        // Extra digits are rounded to float precision, and a digit string beyond
                        // float range parses to infinity.
                        value = Float.parseFloat(str);
                    }
                    break;
                case BOOLEAN:
                    boolean valueBoolean = in.nextBoolean();
                    if (valueBoolean) {
                        value = 1.0f;
                    }
                    break;
                default:
                    in.skipValue();
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void write(JsonWriter jsonWriter, Number number) throws IOException {
        jsonWriter.value(number);
    }
}
