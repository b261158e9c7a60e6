/*
 * A Kotlin zero-argument function that returns a new PrefsStorage on each call. PrefsStorage hands
 * INSTANCE to a synchronized lazy, so there it runs once.
 */
package app.room.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StorageFactory extends Lambda<PrefsStorage> implements Function0<PrefsStorage> {
    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    @NotNull
    public final PrefsStorage invoke() {
        return new PrefsStorage();
    }

    public StorageFactory() {
        super(0);
    }
}
