/*
 * Tests Heap, a priority queue of distinct values where the lower priority number comes out first:
 * peek, poll, contains, changePriority in either direction, and exceptions for empty, duplicate or
 * unknown values.
 */
package heap;

import static org.junit.jupiter.api.Assertions.*;

import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

public class HeapTest {

    @Test
    public void addPeekChangePoll() {
        Heap<String, Integer> h = new Heap<>();
        h.add("c", 3);
        h.add("a", 1);
        h.add("d", 4);
        h.add("b", 2);
        assertEquals(4, h.size());
        assertEquals("a", h.peek());
        assertTrue(h.contains("d"));
        assertFalse(h.contains("e"));
        // Priority 0 puts d ahead of a, which held the minimum at 1.
        h.changePriority("d", 0);
        assertEquals("d", h.poll());
        assertEquals("a", h.poll());
        assertEquals("b", h.poll());
        assertEquals("c", h.poll());
        assertEquals(0, h.size());
        assertFalse(h.contains("a"));
    }

    @Test
    public void duplicateAndEmptyThrow() {
        Heap<String, Integer> h = new Heap<>();
        // peek and poll on an empty heap throw rather than returning null.
        assertThrows(NoSuchElementException.class, h::peek);
        assertThrows(NoSuchElementException.class, h::poll);
        h.add("a", 1);
        assertThrows(IllegalArgumentException.class, () -> h.add("a", 2));
        assertThrows(IllegalArgumentException.class, () -> h.changePriority("b", 2));
    }

    @Test
    public void changePriorityBothWaysKeepsOrder() {
        Heap<Integer, Integer> h = new Heap<>();
        for (int i = 0; i < 10; i++) {
            h.add(i, i * 10);
        }
        h.changePriority(0, 55); // lowered: moves down
        h.changePriority(9, 5); // raised: moves up
        // Priorities start at 0, 10, ..., 90; 0 at 55 lands between 5 (50) and 6 (60), and 9 at 5
        // becomes the smallest.
        int[] expected = {9, 1, 2, 3, 4, 5, 0, 6, 7, 8};
        for (int v : expected) {
            assertEquals(v, h.poll());
        }
    }

    @Test
    public void equalValueThatIsAnotherObject() {
        // 1000 is boxed to a new Integer at each call
        Heap<Integer, Integer> h = new Heap<>();
        h.add(1000, 5);
        // Both contains and the duplicate check must match by equals, not identity.
        assertTrue(h.contains(1000));
        assertThrows(IllegalArgumentException.class, () -> h.add(1000, 7));
        h.add(2000, 3);
        h.changePriority(1000, 1);
        assertEquals(1000, h.poll());
    }
}
