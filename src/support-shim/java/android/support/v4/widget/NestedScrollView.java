package android.support.v4.widget;

/**
 * SmartRefreshLayout 2.1.0 (the newest served) is compiled against the support library (a Gradle
 * build jetifies it to androidx); this name carries androidx's class under the support name.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(android.content.Context context) {
        super(context);
    }
}
