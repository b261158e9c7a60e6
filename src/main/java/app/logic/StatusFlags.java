/*
 * Bit-mask helpers over an int status: each FLAG constant is a single power of two, and the checks
 * test whether that bit is set in the given status.
 */
package app.logic;

// 定义状态值
// 假设每个状态位代表一个特定的标志
public class StatusFlags {
    // 定义用于表示特定权限的常量
    public static int FLAG_1 = 1;  // 二进制: 00000001
    public static int FLAG_2 = 2;  // 二进制: 00000010
    public static int FLAG_4 = 4;  // 二进制: 00000100
    public static int FLAG_8 = 8;  // 二进制: 00001000
    public static int FLAG_16 = 16; // 二进制: 00010000

    // 检查是否具有某个权限
    public static boolean hasFlag8(int currentStatus) {
        // Example: status 12 (8 + 4) gives 12 & 8 = 8, so true; status 5 gives 5 & 8 = 0, so
        // false.
        if ((currentStatus & FLAG_8) == FLAG_8) {
            return true;
        }
        return false;
    }
    // 检查是否具有某个权限
    public static boolean hasFlag16(int currentStatus) {
        if ((currentStatus & FLAG_16) == FLAG_16) {
            return true;
        }
        return false;
    }

    // 检查是否具有某个权限
    public static boolean hasFlag4(int currentStatus) {
        if ((currentStatus & FLAG_4) == FLAG_4) {
            return true;
        }
        return false;
    }

    // 添加一个权限
    private int addFlags(int currentStatus, int permission) {
        return currentStatus | permission;
    }

    // 移除一个权限
    private int removeFlags(int currentStatus, int permission) {
        // Clears only the bits of permission and keeps the rest, e.g. 13 & ~4 = 9.
        return currentStatus & ~permission;
    }

    // 检查是否具有某个权限
    private static boolean hasFlags(int currentStatus, int permission) {
        // Requires every bit of permission, so 12 needs both 4 and 8; a permission of 0 returns
        // true for any status.
        return (currentStatus & permission) == permission;
    }
}
