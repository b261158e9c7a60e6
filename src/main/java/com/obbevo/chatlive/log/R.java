package com.obbevo.chatlive.log;

public final class R {

    private R() {
    }

}
