/*
 * Builds the live screens' view models (LiveBaseViewModel and its subclasses), which take the
 * screen's LiveConfig in their constructor instead of the no-argument one the default factory
 * calls. The same LiveConfig object is handed to every model, so they share the session's ids.
 */
package com.obbevo.chatlive.base.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

import app.live.stream.LiveConfig;

public class LiveStreamViewModelFactory implements ViewModelProvider.Factory {

    private final LiveConfig liveConfig;

    public LiveStreamViewModelFactory(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(LiveConfig.class).newInstance(liveConfig);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException
                | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
