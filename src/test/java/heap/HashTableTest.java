/*
 * Tests HashTable: put, get, containsKey and remove by key, size and capacity counts, growth that
 * keeps every entry, and keys that collide, hash negatively or are equal but distinct objects.
 */
package heap;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class HashTableTest {

    @Test
    public void putGetContainsRemove() {
        HashTable<String, Integer> t = new HashTable<>();
        t.put("one", 1);
        t.put("two", 2);
        t.put("three", 3);
        assertEquals(3, t.getSize());
        assertEquals(2, t.get("two"));
        assertTrue(t.containsKey("three"));
        assertFalse(t.containsKey("four"));
        assertNull(t.get("four"));
        assertEquals(1, t.remove("one"));
        assertFalse(t.containsKey("one"));
        assertEquals(2, t.getSize());
    }

    @Test
    public void putOnExistingKeyReplaces() {
        HashTable<String, Integer> t = new HashTable<>();
        assertNull(t.put("k", 1));
        // A second put on the same key returns the old value and leaves the size at one.
        assertEquals(1, t.put("k", 2));
        assertEquals(2, t.get("k"));
        assertEquals(1, t.getSize());
    }

    @Test
    public void growsAtFourteenthKeyAndKeepsKeys() {
        HashTable<Integer, Integer> t = new HashTable<>();
        for (int i = 0; i < 13; i++) {
            t.put(i, i * 10);
        }
        // Thirteen keys fit in the starting 17 buckets; the fourteenth doubles the capacity to 34,
        // and every key must still be found afterwards.
        assertEquals(17, t.getCapacity());
        t.put(13, 130);
        assertEquals(34, t.getCapacity());
        assertEquals(14, t.getSize());
        for (int i = 0; i < 14; i++) {
            assertEquals(i * 10, t.get(i));
        }
    }

    @Test
    public void negativeHashCodeKey() {
        HashTable<Integer, String> t = new HashTable<>();
        // Integer.hashCode(-20) is -20, so the bucket index must land in range from a negative
        // hash.
        t.put(-20, "neg");
        assertEquals("neg", t.get(-20));
        assertTrue(t.containsKey(-20));
        assertEquals("neg", t.remove(-20));
    }

    @Test
    public void removeInChain() {
        // 1, 18 and 35 share bucket 1 of 17
        HashTable<Integer, String> t = new HashTable<>();
        t.put(1, "a");
        t.put(18, "b");
        t.put(35, "c");
        // Removing the chain's first entry, then its last, must leave the middle one reachable; 52
        // also falls in bucket 1 but was never added.
        assertEquals("a", t.remove(1));
        assertEquals("b", t.get(18));
        assertEquals("c", t.get(35));
        assertEquals("c", t.remove(35));
        assertEquals("b", t.get(18));
        assertNull(t.remove(52));
        assertNull(t.remove(1));
        assertEquals(1, t.getSize());
    }

    @Test
    public void equalKeyThatIsAnotherObject() {
        HashTable<String, Integer> t = new HashTable<>();
        // new String gives an object distinct from the literal, so lookups must match by equals
        // rather than identity.
        t.put(new String("k"), 1);
        assertEquals(1, t.get("k"));
        assertTrue(t.containsKey("k"));
        assertEquals(1, t.remove("k"));
        assertEquals(0, t.getSize());
    }
}
