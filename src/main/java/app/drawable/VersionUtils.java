/*
 * Compares dotted numeric version strings part by part and returns -1, 0 or 1, treating missing
 * trailing parts as zero.
 */
package app.drawable;

public class VersionUtils {
    static public int compareVersions(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] fromParts = version1.split("\\.");
        String[] toParts = version2.split("\\.");
        int minLen = Math.min(fromParts.length, toParts.length);
        int delta = 0;
        int i = 0;
        for (; i < minLen; i++) {
            // Parts are compared as numbers, so "1.10" is greater than "1.9". A non-numeric part
            // throws NumberFormatException.
            delta = Integer.parseInt(fromParts[i]) - Integer.parseInt(toParts[i]);
            if (delta != 0) {
                break;
            }
        }
        // The shared prefix is equal here, so any positive extra part decides: "1.2.0" equals
        // "1.2", while "1.2.1" is greater.
        if (delta == 0) {
            for (int j = i; j < fromParts.length; j++) {
                if (Integer.parseInt(fromParts[j]) > 0) return 1;
            }
            for (int k = i; k < toParts.length; k++) {
                if (Integer.parseInt(toParts[k]) > 0) return -1;
            }
            return 0;
        }
        return delta > 0 ? 1 : -1;
    }
}
