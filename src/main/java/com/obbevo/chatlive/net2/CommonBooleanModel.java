/*
 * Answer whose data is a single yes/no.
 */
package com.obbevo.chatlive.net2;

import androidx.annotation.Keep;

@Keep
public class CommonBooleanModel extends BaseModel {
    public boolean data;

    public boolean getData() {
        return data;
    }
}
