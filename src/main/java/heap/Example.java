package heap;

import java.util.Scanner;

// Reads lines of "value priority" from standard input, then prints the values in priority order.
public class Example {
    public static void main(String[] args) {
        Heap<String, Integer> heap = new Heap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String value = in.next();
            int priority = in.nextInt();
            // a value seen again takes the new priority
            if (heap.contains(value)) {
                heap.changePriority(value, priority);
            } else {
                heap.add(value, priority);
            }
        }
        // Smaller priority numbers print first. For input "apple 9" then "apple 1", apple prints
        // once, ahead of "cherry 2".
        while (heap.size() > 0) {
            System.out.println(heap.poll());
        }
    }
}
