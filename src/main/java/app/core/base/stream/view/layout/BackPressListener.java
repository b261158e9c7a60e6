/*
 * A stream screen layer that may consume the back key: onBackPress returns true when it handled
 * the press (e.g. closed itself), false to let the screen handle it.
 */
package app.core.base.stream.view.layout;

public interface BackPressListener {
    boolean onBackPress();
}
