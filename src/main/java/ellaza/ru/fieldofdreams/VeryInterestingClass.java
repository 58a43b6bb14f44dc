/*
 * Builds an output string one character per call by reading a character of the fixed input through
 * a permutation table and offsetting it by the slot number, with a per-slot counter moving the
 * read position on each repeat.
 */
package ellaza.ru.fieldofdreams;

public class VeryInterestingClass {
    private String mString;
    private int[] counts;
    private String output;

    public VeryInterestingClass(String string) {
        counts = new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0};
        output = "";
        mString = string;
    }

    String getOutput() {
        return output;
    }

    /**
     * The input must be at least 27 characters, since the permutation holds values up to 26, and
     * index must be 0 to 8.
     */
    void decodeAt(int index, int shift) {
        char[] input = mString.toCharArray();
        int[] permutation = {3, 5, 1, 4, 0, 6, 8, 2, 7, 11, 14, 9, 16, 12, 15, 10, 17, 13, 20, 24, 26, 22, 18, 25, 19, 23, 21};
        int i = permutedIndex(shift, index);
        char permuted = input[permutation[i]];

        output += mixChar(permuted, index);
        counts[index] += 1;
    }

    int permutedIndex(int offset, int index) {
        int count = counts[index];
        int value = 0;
        // leaves value at 8
        for (int i = 0; i < 10; i+=2) {
            value = i;
        }
        // Value is always 9 here, so the early return never fires; for example count 1 with offset
        // 5 gives (9 + 5) % 27 = 14.
        value++;
        if (value == 11) return 0;
        return (value * count + offset) % 27;
    }

    char mixChar(char ch, int key) {
        int next = key;
        next++;
        int prev = next - 1;
        char sum = (char)((int)ch + next - 1);
        // The two XORs with the same key cancel, so the result is ch plus key, for example 'a'
        // with key 2 gives 'c'.
        char xored = (char)((int)sum ^ key);
        return (char)((int)xored ^ prev);
    }
}
