/*
 * Unit tests for VeryInterestingClass over a 27-character alphabet from 'a' to '{', so positions
 * read directly as letters.
 */
package ellaza.ru.fieldofdreams;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VeryInterestingClassTest {

    /**
     * JUnit builds a new test instance per method, so each test starts with a fresh decoder.
     */
    private final VeryInterestingClass decoder = new VeryInterestingClass("abcdefghijklmnopqrstuvwxyz{");

    @Test
    public void eachCallAppendsThePermutedCharacterPlusTheIndex() {
        decoder.decodeAt(2, 0);
        decoder.decodeAt(1, 2);
        assertEquals("fc", decoder.getOutput());
    }

    @Test
    public void nextCallsStepNinePositionsWrappingAt27AndEachWindowCountsOnItsOwn() {
        // Each decodeAt(0, 7) advances permutedIndex(7, 0) by nine: 7, 16, 25, then 34 wraps to 7
        // modulo 27.
        for (int expected : new int[] {7, 16, 25, 7}) {
            assertEquals(expected, decoder.permutedIndex(7, 0));
            decoder.decodeAt(0, 7);
        }
        // Window 1 is unaffected by the four calls on window 0.
        assertEquals(7, decoder.permutedIndex(7, 1));
    }

    @Test
    public void mixCharAddsTheKey() {
        // 'a' plus key 2 gives 'c'.
        assertEquals('c', decoder.mixChar('a', 2));
    }
}
