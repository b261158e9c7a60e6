/*
 * Gson adapter that reads a long leniently from numbers, numeric strings or booleans and writes
 * numbers back unchanged. Null and unparseable strings both give 0. The result is always a Long,
 * so both long and Long fields can take it.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LongAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0L;
        }
        long value = 0L;
        try {
            switch (in.peek()) {
                case NUMBER:
                    // Read as text first so large ids keep every digit; a fraction truncates.
                    String number = in.nextString();
                    try {
                        value = Long.parseLong(number);
                    } catch (NumberFormatException e) {
                        value = (long) Double.parseDouble(number);
                    }
                    break;
                case STRING:
                    String str = in.nextString();
                    if (NumberUtils.isNumeric(str)) {
                        try {
                            value = Long.parseLong(str);
                        } catch (NumberFormatException e) {
                            value = (long) Double.parseDouble(str);
                        }
                    }
                    break;
                case BOOLEAN:
                    value = in.nextBoolean() ? 1L : 0L;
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
