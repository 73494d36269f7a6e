/*
 * A growable array list: slots 0 to size-1 of the backing array are in use, and get and put check
 * indexes against size, not against capacity. Append and resize go through growIfNeeded, which
 * swaps in a larger copy of the array when needed. Pop takes elements off the end.
 */
package heap;

import java.util.NoSuchElementException;

public class AList<T> {
    protected int size;
    protected T[] a;

    public int size() {
        return size;
    }

    protected int getCap() {
        return a.length;
    }

    public AList() {
        a = createArray(8);
        size = 0;
    }

    public AList(int capacity) {
        a = createArray(capacity);
        size = 0;
    }

    protected void growIfNeeded(int newSize) {
        if (newSize > a.length) {
            // start from 1 so an empty backing array can still double
            int newCap = a.length == 0 ? 1 : a.length;
            // Capacity doubles until it reaches newSize: capacity 8 with newSize 9 gives 16, and
            // capacity 0 with newSize 5 steps 1, 2, 4, 8.
            while (newCap < newSize) {
                newCap *= 2;
            }
            T[] b = createArray(newCap);
            for (int i=0; i < a.length; i++) {
                b[i] = a[i];
            }
            a = b;
        } 
    }

    public void resize(int newsize) {
        growIfNeeded(newsize);
        size = newsize;
    }

    public T get(int i) {
        if (0 <= i && i < size) {
            return a[i];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public void put(int i, T value) {
        if (0 <= i && i < size) {
            a[i] = value;
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public void append(T value) {
        resize(size + 1);
        a[size - 1] = value;
    }

    public T pop() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        size--;
        T value = a[size];
        // Clearing the vacated slot drops the array's reference to the popped element.
        a[size] = null;
        return value;
    }

    @SuppressWarnings("unchecked")
    protected T[] createArray(int size) {
        return (T[]) new Object[size];
    }
}
