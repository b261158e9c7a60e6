package android.support.design.widget;

/**
 * SmartRefreshLayout 2.1.0 (the newest served) is compiled against the support library (a Gradle
 * build jetifies it to androidx); this name carries androidx's class under the support name.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
