/*
 * Wraps one private SharedPreferences file with typed getters and setters, reached through the
 * lazily built singleton companion.getInstance(). init must be given a Context before any read or
 * write. Outside a bulk update, each setter opens its own editor and commits it at once. Between
 * edit() and bulkUpdate(), setters write into one shared editor that is applied a single time.
 * Missing keys read as false, 0, 0F or the empty string.
 */
package app.room.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrefsStorage {
    private SharedPreferences sharedPrefs;
    private final String spFileName = "qf_sp";
    private SharedPreferences.Editor editor;
    private boolean bulkUpdating;

    private void doCommit() {
        // During a bulk update this does nothing, so puts pile up. Otherwise commit writes to disk
        // synchronously, and the editor is dropped so the next setter opens a fresh one.
        if (!bulkUpdating && editor != null) {
            editor.commit();
            editor = null;
        }
    }

    private void doEdit() {
        // During a bulk update the editor from edit() is kept rather than replaced.
        if (!bulkUpdating && editor == null) {
            editor = sharedPrefs.edit();
        }
    }

    //结束批量更新 异步提交 不会阻塞主线程 但不保证成功
    public void bulkUpdate() {
        // Needs a prior edit(). Without one, editor is null here.
        bulkUpdating = false;
        editor.apply();
        editor = null;
    }

    //开始批量更新
    public void edit() {
        // With the flag set, doEdit and doCommit leave this editor alone until bulkUpdate.
        bulkUpdating = true;
        editor = sharedPrefs.edit();
    }

    public boolean getBoolean(@NotNull String key) {
        return sharedPrefs.getBoolean(key, false);
    }

    public float getFloat(@NotNull String key) {
        return sharedPrefs.getFloat(key, 0F);
    }

    public int getInt(@NotNull String key) {
        return sharedPrefs.getInt(key, 0);
    }

    @Nullable
    public String getString(@NotNull String key) {
        return sharedPrefs.getString(key, "");
    }

    public void init(@NotNull Context context) {
        this.sharedPrefs = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
    }

    public void setBoolean(@NotNull String key, boolean value) {
        doEdit();
        editor.putBoolean(key, value);
        doCommit();
    }

    public void setFloat(@NotNull String key, float value) {
        doEdit();
        editor.putFloat(key, value);
        doCommit();
    }

    public void setInt(@NotNull String key, int value) {
        doEdit();
        editor.putInt(key, value);
        doCommit();
    }

    public void setString(@NotNull String key, @Nullable String value) {
        doEdit();
        editor.putString(key, value);
        doCommit();
    }
    @NotNull
    public static final InstanceHolder companion = new InstanceHolder();

    // Java callers reach the singleton here rather than through companion
    @NotNull
    public static PrefsStorage getInstance() {
        return companion.getInstance();
    }

    // 单例, 首次访问时同步创建
    private static final Lazy<PrefsStorage> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, StorageFactory.INSTANCE);

    public static final class InstanceHolder {
        private InstanceHolder() {
        }

        @NotNull
        public final PrefsStorage getInstance() {
            return instanceLazy.getValue();
        }
    }
}
