/*
 * The Texas hold'em game's coin balance as its page reports it (a JSON string on the event bus):
 * num is the amount, already formatted as text for display.
 */
package com.obbevo.chatlive.base;

import androidx.annotation.Keep;

@Keep
public class DeZhouGoldBeanBean {
    public String num;

    public String getNum() {
        return num;
    }
}
