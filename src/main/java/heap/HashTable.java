/*
 * Maps keys to values by separate chaining: each slot of buckets heads a singly linked list of
 * Pair nodes, and a key's slot is its hashCode modulo the capacity. Lookups locate the slot with
 * calcIndex, and put and remove use findParentOf to get the node before the match so that insert
 * can link or unlink through it. After each new key, put checks the load and rebuilds into a table
 * of twice the capacity once it passes 0.8 keys per slot.
 */
package heap;

/**
 * Chained hash table. Keys are matched by equals(), so an equal key that is another object is
 * found too.
 */
public class HashTable<K, V> {

    public class Pair {
        protected K key;
        protected V value;
        protected Pair next;

        public Pair(K k, V v) {
            key = k;
            value = v;
            next = null;
        }

        public Pair(K k, V v, Pair nxt) {
            key = k;
            value = v;
            next = nxt;
        }

        @Override
        public String toString() {
            return "(" + key + ", " + value + ")";
        }
    }

    // fields, array of node-linked lists
    protected Pair[] buckets;
    protected int size;

    // constructors
    public HashTable() {
        this(17);
    }

    public HashTable(int capacity) {
        buckets = createBucketArray(capacity);
    }

    // public methods
    public int getSize() {
        return size;
    }

    public int getCapacity() {
        return buckets.length;
    }

    private int calcIndex(K key) {
        // A null key throws NullPointerException here. A negative hash leaves a negative
        // remainder, so -20 with capacity 17 gives -3, which is flipped to slot 3.
        int index = key.hashCode() % getCapacity();
        if (index < 0) {
            index *= -1;
        }
        return index;
    }

    public V get(K key) {
        int index = calcIndex(key);
        Pair p = buckets[index];
        // Stops at the first node whose key is equal to it. A missing key gives null.
        while (p != null && !p.key.equals(key)) {
            p = p.next;
        }
        if (p == null) {
            return null;
        } else {
            return p.value;
        }
    }

    public V put(K key, V val) {
        int index = calcIndex(key);
        Pair prev = findParentOf(index, key);
        Pair p = null; 

        if (prev == null) {
            p = buckets[index];
        } else {
            p = prev.next;
        }

        // When the key is absent, prev is the chain's last node, or null for an empty bucket, so a
        // new key is appended at the tail or becomes the head.
        if (p == null) {
            Pair q = new Pair(key, val);
            insert(index, prev, q); 
            size++;
            growIfNeeded();
            return null;
        } else {
            return replace(p, val);
        }
    }

    /**
     * Returns null when the bucket is empty or its head matches; otherwise returns the node before
     * the match, or the last node when nothing matches.
     */
    private Pair findParentOf(int index, K key) {
        Pair p = buckets[index];
        Pair prev = null;

        while (p != null && !p.key.equals(key)) {
            prev = p;
            p = p.next;
        }

        return prev;
    }

    private V replace(Pair p, V val) {
        V temp = p.value;
        p.value = val;
        return temp;
    }

    private void insert(int index, Pair prev, Pair p) {
        if (prev == null) {
            buckets[index] = p;
        } else {
            prev.next = p;
        }
    }

    public boolean containsKey(K key) {
        int index = calcIndex(key);
        Pair prev = findParentOf(index, key);

        if (prev == null) {
            return buckets[index] != null && buckets[index].key.equals(key);
        } else {
            return prev.next != null && prev.next.key.equals(key);
        }
    }

    public V remove(K key) {
        int index = calcIndex(key);
        Pair prev = findParentOf(index, key);
        Pair p = null;
        
        if (prev == null) {
            p = buckets[index];
        } else {
            p = prev.next;
        }

        // Pointing prev, or the bucket head, at p.next unlinks the matched node.
        if (p == null || !p.key.equals(key)) {
            return null;
        } else {
            V val = p.value;
            insert(index, prev, p.next);
            size--;
            return val;
        }
    }

    private void growIfNeeded() {
        // Runs after each new key: at capacity 17, the 14th key gives 14/17, about 0.82, and
        // doubles the capacity to 34, while 13/17, about 0.76, does not.
        if ((float) getSize() / getCapacity() > .8) {
            int newCap = getCapacity() * 2;
            HashTable newTable = new HashTable<>(newCap); 
            for (int i = 0; i < buckets.length; i++) {
                putBucket(i, newTable);
            }
            // Entries are rehashed through the new table's put, so each one lands in its slot for
            // the new capacity; only the buckets array is taken over, and size keeps this table's
            // count.
            buckets = newTable.buckets;
        }
    }

    private void putBucket(int index, HashTable newTable) {
        Pair p = buckets[index];
        while (p != null) {
            newTable.put(p.key, p.value);
            p = p.next;
        }
    }

    protected void dump() {
        System.out.println("Table size: " + getSize() + " capacity: "
                + getCapacity());
        Pair node;
        for (int i = 0; i < buckets.length; i++) {
            System.out.print(i + ": --");
            node = buckets[i];
            while (node != null) { // have to "convert" nodes into string
                System.out.print(">" + node + "--");
                node = node.next;
            }
            System.out.println("|");
        }
    }

    // array factory method
    @SuppressWarnings("unchecked")
    protected Pair[] createBucketArray(int size) {
        return new HashTable.Pair[size];
    }
}
