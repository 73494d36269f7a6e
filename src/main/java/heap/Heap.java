/*
 * A min-priority queue: entries sit in an array-backed binary heap in c, where index k has
 * children 2k+1 and 2k+2 and the smallest priority is at index 0. map records each value's current
 * index, so contains and changePriority find an entry without a scan. swap moves entries between
 * positions and updates map for both. Values must be distinct, since each value keys a single map
 * entry.
 */
package heap;

import java.util.NoSuchElementException;

public final class Heap<V, P extends Comparable<P>> {

    class Entry {
        public V value;
        public P priority;

        Entry(V v, P p) {
            value = v;
            priority = p;
        }

        @Override
        public String toString() {
            return value.toString();
        }
    }

    // fields
    protected AList<Entry> c;
    protected HashTable<V, Integer> map;

    // constructors
    public Heap() {
        c = new AList<Entry>(10);
        map = new HashTable<>();
    }

    // public methods
    public void add(V v, P p) throws IllegalArgumentException {
        // Duplicates are rejected because map holds only one index per value.
        if (contains(v)) {
            throw new IllegalArgumentException();
        }
        Entry e = new Entry(v, p);
        c.append(e);
        map.put(v, c.size() - 1);
        bubbleUp(c.size() - 1);
    }

    public int size() {
        return c.size();
    }

    // swap - helper to swap entries
    protected void swap(int h, int k) {
        Entry temp = c.get(h);
        c.put(h, c.get(k));
        c.put(k, temp);
        map.put(c.get(h).value, h);
        map.put(c.get(k).value, k);
    }

    // bubbleUp - recursive helper to restore heap property
    protected void bubbleUp(int k) {
        // For k = 0, (0 - 1) / 2 truncates to 0, so the root is compared with itself, the result
        // is 0 and the recursion stops.
        int p = (k - 1) / 2;
        if (p < 0) { // reached beginning of array
            return;
        }
        if (compareEntries(p, k) > 0) { // if parent > child, swap
            swap(p, k);
            bubbleUp(p);
        } else {
            return;
        }
    }

    // peek - get but not remove high-priority member
    public V peek() throws NoSuchElementException {
        if (c.size() == 0) {
            throw new NoSuchElementException();
        }
        return c.get(0).value;
    }

    // poll - remove AND return high-priority member
    public V poll() throws NoSuchElementException {
        if (c.size() == 0) {
            throw new NoSuchElementException();
        }
        // Moving the root to the last slot lets pop remove it from the end. The former last entry,
        // now at the root, is then sifted down.
        swap(0, c.size() - 1);
        Entry low = c.pop();
        map.remove(low.value);
        bubbleDown(0);
        return low.value;
    }

    // bubbleDown - helper, reverse heap/repair heap
    protected void bubbleDown(int k) {
        int cl = k * 2 + 1;
        int size = c.size();
        if (cl >= size) { // k is a leaf
            return;
        }
        int small = smallerChild(k);
        // Equal priorities also swap, so an entry sinks below children that tie with it; the
        // recursion ends at a leaf.
        if (compareEntries(small, k) <= 0) {
            // small child <= k
            swap(k, small);
            bubbleDown(small);
        } else {
            return;
        }
    }

    public boolean contains(V v) {
        return map.containsKey(v);
    }

    public void changePriority(V v, P p) throws IllegalArgumentException {
        if (contains(v)) {
            int index = map.get(v);
            P oldP = c.get(index).priority;
            c.get(index).priority = p;
            // A larger priority value ranks lower in this min-heap, so the entry may need to sink;
            // a smaller or equal value may need to rise.
            if (oldP.compareTo(p) < 0) {
                bubbleDown(index); // priority demoted
            } else {
                bubbleUp(index); // priority promoted
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    private int smallerChild(int k) {
        int cl = k * 2 + 1;
        int cr = k * 2 + 2;
        int size = c.size();
        if (cr >= size) { // no right child
            return cl;
        }
        if (compareEntries(cl, cr) < 0) {
            // left child < right child
            return cl;
        } else {
            return cr;
        }
    }

    private int compareEntries(int e1, int e2) {
        return c.get(e1).priority.compareTo(c.get(e2).priority);
    }
}
