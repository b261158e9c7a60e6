/*
 * Holds one public string constant, GROUP_ANNOUNCE, shared as a fixed key.
 */
package app.group.constants;

public class GroupAnnounceConstants {

    public static final String GROUP_ANNOUNCE = "group_announce";

}
