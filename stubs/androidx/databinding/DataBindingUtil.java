/*
 * Replacement of androidx.databinding.DataBindingUtil (the data binding runtime is not served):
 * inflates or binds a layout and asks the module mappers (found by class name, as the generated
 * androidx.databinding.DataBinderMapperImpl would list them, and their dependencies) for the
 * matching binding. Only the members the project calls.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    /** The app modules' mappers; a module whose mapper is absent is skipped. */
    private static final String[] MODULE_MAPPERS = {
            "com.obbevo.chatlive.DataBinderMapperImpl",
            "com.obbevo.live.DataBinderMapperImpl",
            "com.obbevo.chatlive.stream.DataBinderMapperImpl",
            "com.obbevo.chatlive.libcenter.DataBinderMapperImpl",
    };

    private static List<DataBinderMapper> sMappers;

    @Nullable
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * Always null in this stub, since it has no setDefaultComponent and nothing else assigns
     * sDefaultComponent, so bind(View) always passes a null component; in the library,
     * DataBindingUtil.setDefaultComponent can set this value, and bind(View) then passes it on.
     */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
                                                        @Nullable ViewGroup parent, boolean attachToParent,
                                                        @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // inflate returned the parent: the new layout is the child(ren) added at the end
            int added = parent.getChildCount() - startChildren;
            if (added == 1) {
                return bind(parent.getChildAt(startChildren), layoutId, bindingComponent);
            }
            View[] children = new View[added];
            for (int i = 0; i < added; i++) {
                children[i] = parent.getChildAt(startChildren + i);
            }
            return bind(children, layoutId, bindingComponent);
        }
        return bind(view, layoutId, bindingComponent);
    }

    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        return bind(root, sDefaultComponent);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root,
                                                     @Nullable DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = 0;
        for (DataBinderMapper mapper : mappers()) {
            layoutId = mapper.getLayoutId((String) tagObj);
            if (layoutId != 0) {
                break;
            }
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
        }
        return (T) bind(root, layoutId, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId,
                                              DataBindingComponent bindingComponent) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View[] roots, int layoutId,
                                              DataBindingComponent bindingComponent) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** All mappers: the module ones and, once each, every dependency they list. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            List<Class<?>> seen = new ArrayList<>();
            for (String name : MODULE_MAPPERS) {
                try {
                    Object mapper = Class.forName(name).getDeclaredConstructor().newInstance();
                    addMapper(found, seen, (DataBinderMapper) mapper);
                } catch (Throwable ignored) {
                    // module not in this build
                }
            }
            sMappers = found;
        }
        return sMappers;
    }

    private static void addMapper(List<DataBinderMapper> found, List<Class<?>> seen,
                                  DataBinderMapper mapper) {
        if (seen.contains(mapper.getClass())) {
            return;
        }
        seen.add(mapper.getClass());
        found.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(found, seen, dependency);
        }
    }
}
