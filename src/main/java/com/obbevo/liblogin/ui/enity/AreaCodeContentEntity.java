/*
 * Holds one AreaCode value, fixed at construction and returned by getCountry, and reports item type 2
 * through its getItemType override.
 */
package com.obbevo.liblogin.ui.enity;

import androidx.annotation.Keep;

import app.country.AreaCode;

@Keep
public class AreaCodeContentEntity extends AreaCodeBaseEntity {
    private AreaCode country;

    public AreaCodeContentEntity(AreaCode country) {
        this.country = country;
    }

    public AreaCode getCountry() {
        return this.country;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
