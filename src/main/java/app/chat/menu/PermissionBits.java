/*
 * Tests int status values against bit masks. A value has a mask only when every bit of the mask is
 * set in it. printFlags runs that test for 0x1 through 0x9 against defaultFlags.
 */
package app.chat.menu;

/**
 * 权限位与运算
 */
public class PermissionBits {

    public static int defaultFlags = 0x0001;

    public static boolean isDefaultSet(int currentStatus) {
        // With defaultFlags 0x0001, an input of 0x0003 gives 0x0001, so the result is true, while
        // 0x0002 gives 0, so the result is false.
        return (currentStatus & defaultFlags) == defaultFlags;
    }

    public static void printFlags(String[] args) {
        int[] arr = new int[]{0x0001, 0x0002, 0x0003, 0x0004, 0x0005, 0x0006, 0x0007, 0x0008, 0x0009};
        for (int i = 0; i < 9; i++)
        {
            // Odd values print true and even values print false.
            System.out.println("mute ---> " + hasFlags(arr[i], defaultFlags));
            System.out.println(" -------------------------------------------------------");
        }
    }

    private int addFlag(int currentStatus, int permission) {
        return currentStatus | permission;
    }

    private int removeFlag(int currentStatus, int permission) {
        return currentStatus & (~permission);
    }

    private static boolean hasFlags(int currentStatus, int permission) {
        return (currentStatus & permission) == permission;
    }

}
