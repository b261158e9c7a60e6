/*
 * Stand-in for the Adjust attribution data (see Adjust): where the install came from. The
 * stand-in never produces one.
 */
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String adid;
}
