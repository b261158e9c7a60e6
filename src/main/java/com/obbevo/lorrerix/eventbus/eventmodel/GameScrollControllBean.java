/*
 * Holds two non-null strings, swithUpDown and swithLeftRight, as a BaseModel. The constructor sets
 * both together, and each setter replaces one of them.
 */
package com.obbevo.lorrerix.eventbus.eventmodel;

import com.obbevo.chatlive.net2.BaseModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GameScrollControllBean extends BaseModel {
    public GameScrollControllBean(@NotNull String swithUpDown,@NotNull String swithLeftRight) {
        // These Kotlin null checks throw a NullPointerException naming the parameter, so neither
        // field can start out null.
        Intrinsics.checkNotNullParameter(swithUpDown, "swithUpDown");
        Intrinsics.checkNotNullParameter(swithLeftRight, "swithLeftRight");
        this.swithUpDown = swithUpDown;
        this.swithLeftRight = swithLeftRight;
    }

    /**
     * The empty-string initializers run before the constructor body, which always overwrites them.
     */
    @NotNull
    private  String swithUpDown= "";
    @NotNull
    private  String swithLeftRight = "";

    @NotNull
    public final String getSwithLeftRight() {
        return this.swithLeftRight;
    }

    public final void setSwithLeftRight(@NotNull String swithLeftRight) {
        // The "<set-?>" label only names the argument in the exception message, and a null is
        // rejected before the field changes.
        Intrinsics.checkNotNullParameter(swithLeftRight, "<set-?>");
        this.swithLeftRight = swithLeftRight;
    }

    @NotNull
    public final String getSwithUpDown() {
        return this.swithUpDown;
    }

    public final void setSwithUpDown(@NotNull String swithUpDown) {
        Intrinsics.checkNotNullParameter(swithUpDown, "<set-?>");
        this.swithUpDown = swithUpDown;
    }


}
