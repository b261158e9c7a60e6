/*
 * Single-method contract that reports whether scrolling may currently proceed.
 */
package app.stream.view.layout;

public interface ScrollingGate {
    boolean isScrollingAllowed();
}
