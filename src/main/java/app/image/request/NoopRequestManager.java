/*
 * Request manager handed out for a destroyed Activity: it can be chained like the real one
 * (load(...).into(...)) but never loads anything. Its requests are paused from the start, it is
 * tied to no lifecycle and is taken off Glide's list at once, so it keeps nothing alive.
 */
package app.image.request;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public class NoopRequestManager extends ImageRequestManager {

    private static final Lifecycle NO_LIFECYCLE = new Lifecycle() {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
    };

    private static final RequestManagerTreeNode NO_DESCENDANTS = new RequestManagerTreeNode() {
        @NonNull
        @Override
        public Set<RequestManager> getDescendants() {
            return Collections.emptySet();
        }
    };

    public NoopRequestManager(@NonNull Context context) {
        super(Glide.get(context), NO_LIFECYCLE, NO_DESCENDANTS, context);
        // paused requests are only queued, never run
        pauseRequests();
        onDestroy();
    }
}
