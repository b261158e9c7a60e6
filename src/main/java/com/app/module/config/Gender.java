/*
 * Gender values the user profile stores: 1 man, 2 woman, 0 other (the order the profile editor's
 * picker offers them in, man, woman, other).
 */
package com.app.module.config;

public enum Gender {
    OTHER(0),
    MAN(1),
    WOMAN(2);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    /** The number sent to and read from the server. */
    public int getValue() {
        return value;
    }
}
