/*
 * Stand-in for an Adjust event (see Adjust): an event token plus partner parameters, kept for
 * tests to read.
 */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    private final String eventToken;
    private final Map<String, String> partnerParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    /** Stand-in only. */
    public String getEventToken() {
        return eventToken;
    }

    /** Stand-in only: partner parameters in the order they were added. */
    public Map<String, String> getPartnerParameters() {
        return partnerParameters;
    }
}
