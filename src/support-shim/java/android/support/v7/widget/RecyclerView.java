package android.support.v7.widget;

/**
 * SmartRefreshLayout 2.1.0 (the newest served) is compiled against the support library (a Gradle
 * build jetifies it to androidx); this name carries androidx's class under the support name.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
