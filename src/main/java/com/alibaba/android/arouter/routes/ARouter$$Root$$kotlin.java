/*
 * ARouter's route table for the Kotlin @Route classes, written out as its route processor would
 * (the processor runs in javac over the Java sources only; kapt is not available here). Only groups
 * that no Java route uses are listed, so the two tables never name one group twice.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$kotlin implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("obbevo_message", ARouter$$Group$$obbevo_message.class);
    }
}
