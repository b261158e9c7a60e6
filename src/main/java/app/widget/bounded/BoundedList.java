/*
 * Caps an ArrayList at maxCount by trimming from the front after adding, so the newest entries
 * survive. Inserts at an index trim only when the index lies past half of maxCount. An insert near
 * the front can therefore leave the list longer than maxCount until a later append trims it.
 */
package app.widget.bounded;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List that drops its oldest entries once it holds more than maxCount items.
 */
public class BoundedList<T> extends ArrayList<T> {
    private int maxCount;

    public BoundedList(int maxCount) { this.maxCount = maxCount; }

    public BoundedList(int maxCount, int initialCapacity) {
        super(initialCapacity);
        this.maxCount = maxCount;
    }

    public BoundedList(int maxCount, @NonNull Collection<? extends T> c) {
        super(c);
        this.maxCount = maxCount;
    }

    @Override
    public boolean add(T t) {
        boolean result = super.add(t);
        int size = size();
        // With maxCount 3 holding a, b, c, adding d gives size 4 and overCount 1, so a is dropped.
        // With maxCount 0 every add leaves the list empty yet still returns true.
        int overCount = size - maxCount;
        if (overCount > 0) {
            removeRange(0, overCount);
        }
        return result;
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends T> c) {
        // A batch larger than maxCount loses part of itself: with maxCount 2, adding x, y, z to an
        // empty list keeps y, z.
        boolean result = super.addAll(c);
        int size = size();
        int overCount = size - maxCount;
        if (overCount > 0) {
            removeRange(0, overCount);
        }
        return result;
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        int size = size();
        int overCount = size - maxCount;
        if (overCount > 0) {
            // With maxCount 10 and 10 items, an insert at index 6 drops the first item and the new
            // element shifts to index 5. An insert at index 5 or lower drops nothing, leaving 11
            // items.
            if (index > maxCount / 2) {
                removeRange(0, overCount);
            }
        }
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends T> c) {
        boolean result = super.addAll(index, c);
        int size = size();
        int overCount = size - maxCount;
        if (overCount > 0) {
            if (index > maxCount / 2) {
                removeRange(0, overCount);
            }
        }
        return result;
    }
}
