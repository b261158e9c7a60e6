/*
 * The app's Glide request manager: what RequestManagers.for* and ImageLoader.with* hand out, so
 * callers start loads with load(...) and finish with into(...). Glide makes one per scope
 * (Activity, Fragment, View, Context) through the factory that GeneratedAppGlideModuleImpl gives it.
 */
package app.image.request;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
