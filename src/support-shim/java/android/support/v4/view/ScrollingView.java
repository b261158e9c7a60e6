package android.support.v4.view;

/**
 * SmartRefreshLayout 2.1.0 (the newest served) is compiled against the support library (a Gradle
 * build jetifies it to androidx); this name carries androidx's class under the support name.
 */
public interface ScrollingView extends androidx.core.view.ScrollingView { }
