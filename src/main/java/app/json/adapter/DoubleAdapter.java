/*
 * Gson adapter that reads a double from numbers, numeric strings or booleans and writes numbers
 * unchanged. Input it cannot read gives zero instead of an error.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            // JSON null becomes zero rather than null.
            return 0.0d;
        }
        double value = 0.0d;
        try {
            switch (in.peek()) {
                case NUMBER:
                    value = in.nextDouble();
                    break;
                case STRING:
                    String str = in.nextString();
                    if (NumberUtils.isNumeric(str)) {
                        // Only strings matching NumberUtils.isNumeric are parsed: "3.5" gives 3.5,
                        // while "1e5", "+3" or " 2" leave 0.0.
                        value = Double.parseDouble(str);
                    }
                    break;
                case BOOLEAN:
                    boolean valueBoolean = in.nextBoolean();
                    if (valueBoolean) {
                        // true gives 1.0 and false keeps 0.0.
                        value = 1.0d;
                    }
                    break;
                default:
                    in.skipValue();
                    break;
            }
        } catch (NumberFormatException e) {
            // The NumberFormatException is printed and 0.0 returned; IOExceptions from the reader
            // still propagate.
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void write(JsonWriter jsonWriter, Number number) throws IOException {
        jsonWriter.value(number);
    }
}
