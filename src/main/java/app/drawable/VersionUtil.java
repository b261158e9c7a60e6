/*
 * Compares two dotted version names such as "1.2.10" and "1.3" part by part as numbers. Only the
 * leading digits of each part count, so "1.2.0-beta" reads as 1.2.0, and missing parts or a null
 * name count as zero.
 */
package app.drawable;

public class VersionUtil {

    /**
     * Negative when version1 is older than version2, zero when they are equal and positive when
     * version1 is newer. Example: compareVersion("1.9", "1.10") is negative.
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.trim().split("\\.");
        int len = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < len; i++) {
            long n1 = i < parts1.length ? leadingNumber(parts1[i]) : 0;
            long n2 = i < parts2.length ? leadingNumber(parts2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        long value = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }
}
