/*
 * Tests AList, a growable indexed list: append adds at the end, get and put read and overwrite by
 * index, pop removes the last value, and size counts the values held.
 */
package heap;

import static org.junit.jupiter.api.Assertions.*;

import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

public class AListTest {

    @Test
    public void appendGetPutPop() {
        AList<String> list = new AList<>();
        list.append("a");
        list.append("b");
        list.append("c");
        assertEquals(3, list.size());
        assertEquals("b", list.get(1));
        list.put(1, "x");
        assertEquals("x", list.get(1));
        // Pop returns values in reverse of append order, and put must have replaced b in place.
        assertEquals("c", list.pop());
        assertEquals(2, list.size());
        assertEquals("x", list.pop());
        assertEquals("a", list.pop());
        assertEquals(0, list.size());
    }

    @Test
    public void appendPastCapacityKeepsEveryValue() {
        // Starting capacities of 0 and 2 force repeated growth over twenty appends, and the order
        // must survive each one.
        for (int cap : new int[] {0, 2}) {
            AList<Integer> list = new AList<>(cap);
            for (int i = 0; i < 20; i++) {
                list.append(i);
            }
            assertEquals(20, list.size());
            for (int i = 0; i < 20; i++) {
                assertEquals(i, list.get(i));
            }
        }
    }

    @Test
    public void outOfRangeAndEmptyThrow() {
        AList<Integer> list = new AList<>();
        list.append(1);
        // Index 1 equals the size, so it is out of range whatever the capacity.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> list.get(1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> list.get(-1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> list.put(1, 5));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> list.put(-1, 5));
        list.pop();
        assertThrows(NoSuchElementException.class, list::pop);
    }
}
