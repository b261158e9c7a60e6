/*
 * AppCompatActivity base that lets a globally configured context wrapper replace the base context,
 * and passes every Resources lookup through ResourcesUtils.adjust with the DEFAULT setting.
 */
package com.obbevo.libuikit;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import app.uikit.util.drawable.ResourcesUtils;
import app.uikit.dialog.LanguageConfig;

public class LanguageActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context newBase) {
        // When no wrapper is configured, the original context is attached unchanged.
        if (LanguageConfig.INSTANCE.getContextWrapper() != null) {
            super.attachBaseContext(LanguageConfig.INSTANCE.getContextWrapper().invoke(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        return ResourcesUtils.adjust(res, ResourcesUtils.DEFAULT);

    }
}
