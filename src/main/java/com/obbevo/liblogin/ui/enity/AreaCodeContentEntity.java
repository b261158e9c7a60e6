/*
 * Holds one b value, fixed at construction and returned by getCountry, and reports item type 2
 * through its getItemType override.
 */
package com.obbevo.liblogin.ui.enity;

import androidx.annotation.Keep;

import g.s.b;

@Keep
public class AreaCodeContentEntity extends AreaCodeBaseEntity {
    private b country;

    public AreaCodeContentEntity(b country) {
        this.country = country;
    }

    public b getCountry() {
        return this.country;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
