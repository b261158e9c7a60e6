/*
 * Compares two lists element by element in order, so [a, b] and [b, a] differ; identical
 * references, including two nulls, return true.
 */
package app.chat.message.convert;

import java.util.List;

public class CollectionUtils
{
    public static boolean listsEqual(List aList, List bList)
    {
        if (aList ==  bList) return true;
        if (aList.size() != bList.size()) return false;

        int size = aList.size();
        for (int i = 0; i < size; i++)
        {
            Object o1 = aList.get(i);
            Object o2 = bList.get(i);
            if (o1 == null ? o2 != null : !o1.equals(o2))
            {
                return false;
            }
        }
        return true;
    }
}
