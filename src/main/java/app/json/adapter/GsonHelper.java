/*
 * Builds one shared Gson with custom reflective, map and collection factories and lenient scalar
 * adapters, and wraps it in calls that never throw for converting objects to and from strings and
 * files. The constructor reads GsonBuilder's private instanceCreators map so the factories use the
 * builder's own constructor lookup. Callers reach it through getInstance(). On failure the read
 * methods return null, writeToFile returns quietly and toJson returns an empty string.
 */
package app.json.adapter;

import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class GsonHelper {

    private static volatile GsonHelper instance;
    /**
     * Public and mutable. Every wrapper below reads it on each call, so reassigning it changes how
     * they all behave.
     */
    public Gson gson;

    private GsonHelper() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        try {
            // Private Gson field read by reflection. The map obtained is the builder's live map,
            // not a copy, so the factories see the same instance creators as the builder.
            final Field factoriesField = gsonBuilder.getClass().getDeclaredField("instanceCreators");
            factoriesField.setAccessible(true);
            final Map<Type, InstanceCreator<?>> instanceCreators = (Map<Type, InstanceCreator<?>>) factoriesField.get(gsonBuilder);
            final ConstructorConstructor constructorConstructor = new ConstructorConstructor(instanceCreators);
            gsonBuilder.registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(constructorConstructor,
                    FieldNamingPolicy.IDENTITY, Excluder.DEFAULT, new JsonAdapterAnnotationTypeAdapterFactory(constructorConstructor)));
            gsonBuilder.registerTypeAdapterFactory(new MapTypeAdapterFactory(constructorConstructor,
                    false));
            // The scalar adapters come after the structural factories. Gson consults later
            // registrations first, so String, int, long, double, float and boolean, in plain and
            // boxed form, go through these lenient adapters before the reflective factory.
            gsonBuilder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(constructorConstructor));
            gsonBuilder.registerTypeAdapter(String.class, new StringAdapter());
            gsonBuilder.registerTypeAdapter(int.class, new IntegerAdapter());
            gsonBuilder.registerTypeAdapter(Integer.class, new IntegerAdapter());
            gsonBuilder.registerTypeAdapter(long.class, new LongAdapter());
            gsonBuilder.registerTypeAdapter(Long.class, new LongAdapter());
            gsonBuilder.registerTypeAdapter(double.class, new DoubleAdapter());
            gsonBuilder.registerTypeAdapter(Double.class, new DoubleAdapter());
            gsonBuilder.registerTypeAdapter(float.class, new FloatAdapter());
            gsonBuilder.registerTypeAdapter(Float.class, new FloatAdapter());
            gsonBuilder.registerTypeAdapter(boolean.class, new BooleanAdapter());
            gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanAdapter());
        } catch (NoSuchFieldException e) {
            // If the field lookup or access fails, every registration after the failing step is
            // skipped, and the Gson below is built with default behavior.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Outside the try, so gson is always assigned whether or not the custom setup succeeded.
        gson = gsonBuilder.create();
    }

    public static GsonHelper getInstance() {
        // Created lazily under the class lock. The second null check stops two threads that both
        // passed the first check from each building an instance.
        if (instance == null) {
            synchronized (GsonHelper.class) {
                if (instance == null) {
                    instance = new GsonHelper();
                }
            }
        }
        return instance;
    }

    public <T> T readFromFile(String path, Class<T> clazz) {
        try (JsonReader reader = new JsonReader(new FileReader(path))) {
            // A missing file, unreadable content or malformed JSON all return null, with no trace
            // printed.
            return gson.fromJson(reader, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T fromJson(String str, Class<T> tClass) {
        try {
            // Prints the trace and returns null on failure. Gson also returns null for an empty
            // input string.
            return gson.fromJson(str, tClass);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes a Type, so generic targets such as a TypeToken's getType() for List<Foo> can be
     * passed, which the Class-based fromJson cannot express.
     */
    public <T> T fromJsonType(String str, Type tClass) {
        try {
            return gson.fromJson(str, tClass);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void writeToFile(Object obj, String path) {
        // try-with-resources closes the writer even when serialization throws. Errors are
        // swallowed, so a failed write leaves no signal.
        try (FileWriter writer = new FileWriter(path)) {
            gson.toJson(obj, writer);
        } catch (Exception e) {
        }
    }

    public String toJson(Object obj) {
        // An empty string, not null, is what a caller sees when serialization fails.
        String result = "";
        try {
            result = gson.toJson(obj);
        } catch (Exception e) {
        }
        return result;
    }

}
