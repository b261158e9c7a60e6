/*
 * Holds one tab's title, optional drawable icon, target class and argument bundle, fixed at
 * construction except for the icon.
 */
package app.tab;

import android.os.Bundle;

import androidx.annotation.DrawableRes;

public class TabItem {
    public final String title;
    /**
     * Stays -1 when the icon-less constructor is used, marking that no icon was given.
     */
    public int iconResId=-1;
    public final Class<?> targetClass;
    public final Bundle args;
    public TabItem(String title, Class<?> targetClass, Bundle args) {
        this.title = title;
        this.targetClass = targetClass;
        this.args = args;
    }
    public TabItem(String title, @DrawableRes int iconResId, Class<?> targetClass, Bundle args) {
        this.title = title;
        this.iconResId = iconResId;
        this.targetClass = targetClass;
        this.args = args;
    }
}
