/*
 * ARouter's group obbevo_message for the Kotlin @Route classes (see ARouter$$Root$$kotlin).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obbevo.libchat.MessageFragment;
import com.obbevo.libchat.activity.InboxActivity;

import java.util.Map;

/**
 * ARouter reaches this class through the root table's obbevo_message entry and calls loadInto to
 * fill its route map with this group's paths.
 */
public class ARouter$$Group$$obbevo_message implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each key repeats the path passed to RouteMeta.build, with the group name this table is
        // registered under and no parameter types.
        atlas.put("/obbevo_message/conversation_list_fragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class,
                "/obbevo_message/conversation_list_fragment", "obbevo_message", null, -1, -2147483648));
        // the official and system inboxes, one screen over each conversation's history
        atlas.put("/obbevo_message/official_activity", RouteMeta.build(RouteType.ACTIVITY, InboxActivity.class,
                "/obbevo_message/official_activity", "obbevo_message", null, -1, -2147483648));
        // Both inbox paths lead to InboxActivity, so only the path used for navigation tells them
        // apart.
        atlas.put("/obbevo_message/system_activity", RouteMeta.build(RouteType.ACTIVITY, InboxActivity.class,
                "/obbevo_message/system_activity", "obbevo_message", null, -1, -2147483648));
    }
}
