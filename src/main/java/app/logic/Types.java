/*
 * Holds named integer type codes 11 through 16 as compile-time constants; the private constructor
 * leaves INSTANCE, built once in the static block, as the only object.
 */
package app.logic;

import org.jetbrains.annotations.NotNull;

public final class Types {
    public static final int type_fan = 11;
    public static final int type_follow = 12;
    public static final int type_follow_fan_dialog = 13;
    public static final int type_gift = 14;
    public static final int type_hello = 15;
    public static final int type_share = 16;
    @NotNull
    public static final Types INSTANCE;
    
    static {
        INSTANCE = new Types();
    }
    
    private Types() {
        super();
    }
}
