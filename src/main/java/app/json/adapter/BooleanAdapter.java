/*
 * Gson adapter that reads loosely typed JSON as a Boolean and writes Booleans back unchanged.
 * Reading never fails on content: null, unsupported tokens and any exception during reading all
 * give false.
 */
package app.json.adapter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter jsonWriter, Boolean aBoolean) throws IOException {
        jsonWriter.value(aBoolean);
    }

    @Override
    public Boolean read(JsonReader jsonReader) throws IOException {

        boolean res = false;
        try {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                // JSON null gives false rather than null, so a boxed Boolean field is filled in.
                return false;
            }
            if (jsonReader.peek() == JsonToken.NUMBER) {
                double temp = jsonReader.nextDouble();
                // For number tokens only exactly 1 counts as true: 1 and 1.0 give true, while 2
                // and -1 give false.
                res = (temp == 1.0);
            } else if (jsonReader.peek() == JsonToken.STRING) {
                String temp = jsonReader.nextString();
                // A string is true when it is exactly "true", or when it passes isNumeric with
                // absolute value 1, so "1", "-1" and "1.0" give true and "TRUE" gives false.
                res = TextUtils.equals(temp, "true") || (NumberUtils.isNumeric(temp) && Math.abs(Double.valueOf(temp)) == 1.0);
            } else if (jsonReader.peek() == JsonToken.BOOLEAN) {
                res = jsonReader.nextBoolean();
            } else {
                // Objects and arrays are skipped whole, so the reader moves on to the next value.
                jsonReader.skipValue();
            }
        } catch (Exception e) {
            res = false;
        }
        return res;
    }
}
