/*
 * Runs Example.main with System.in and System.out swapped for in-memory streams and checks what it
 * prints.
 */
package heap;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

public class ExampleTest {

    @Test
    public void printsValuesInPriorityOrder() {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("banana 4\napple 9\ncherry 2\napple 1\ndate 7\n".getBytes()));
            System.setOut(new PrintStream(buf));
            Example.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // The second apple line lowers it from 9 to 1, so output follows priorities 1, 2, 4, 7;
        // dropping carriage returns covers platforms whose println writes them.
        assertEquals("apple\ncherry\nbanana\ndate\n", buf.toString().replace("\r", ""));
    }
}
