/*
 * Holds typed references to the six views of the activity_main layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each child by id and constructs the instance only when every view is
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.obbevo.chatlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnEnterApp;

    @NonNull
    public final AppCompatButton btnLoginApp;

    @NonNull
    public final AppCompatEditText lan;

    @NonNull
    public final AppCompatEditText lng;

    @NonNull
    public final AppCompatTextView resultText;

    @NonNull
    public final AppCompatButton searchLocationButton;

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null; result and searchLocation are stored as resultText and searchLocationButton.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnEnterApp,
            @NonNull AppCompatButton btnLoginApp, @NonNull AppCompatEditText lan, @NonNull AppCompatEditText lng,
            @NonNull AppCompatTextView result, @NonNull AppCompatButton searchLocation) {
        this.rootView = rootView;
        this.btnEnterApp = btnEnterApp;
        this.btnLoginApp = btnLoginApp;
        this.lan = lan;
        this.lng = lng;
        this.resultText = result;
        this.searchLocationButton = searchLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and adds the view itself below, so the root is attached at most once
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view that is not found, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.btn_enter_app;
            AppCompatButton btnEnterApp = rootView.findViewById(id);
            if (btnEnterApp == null) {
                break missingId;
            }

            id = R.id.btn_login_app;
            AppCompatButton btnLoginApp = rootView.findViewById(id);
            if (btnLoginApp == null) {
                break missingId;
            }

            id = R.id.lan;
            AppCompatEditText lan = rootView.findViewById(id);
            if (lan == null) {
                break missingId;
            }

            id = R.id.lng;
            AppCompatEditText lng = rootView.findViewById(id);
            if (lng == null) {
                break missingId;
            }

            id = R.id.result;
            AppCompatTextView result = rootView.findViewById(id);
            if (result == null) {
                break missingId;
            }

            id = R.id.search_location;
            AppCompatButton searchLocation = rootView.findViewById(id);
            if (searchLocation == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActivityMainBinding((LinearLayout) rootView, btnEnterApp, btnLoginApp, lan, lng, result,
                    searchLocation);
        }
        // Reached only through a break, so id still holds the last id tried; if lng is missing it
        // is R.id.lng, and getResourceName gives its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
