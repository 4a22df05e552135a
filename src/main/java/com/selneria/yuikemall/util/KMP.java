/*
 * Knuth–Morris–Pratt byte search. GetNext builds the pattern's failure table. KMP_times and both
 * KMP_index methods scan the text with it, either counting every match, overlaps included, or
 * returning where the first match starts.
 */
package com.selneria.yuikemall.util;

public class KMP {

    /**
     * next[k] is the length of the longest proper prefix of the first k bytes that is also their
     * suffix. next[0] = -1 stops the fallback. For "AZA" the table is [-1, 0, 0, 1].
     */
    private static int[] GetNext(byte[] t) {
        int lt = t.length;
        int[] next = new int[lt + 1];
        int i = 0, j = -1;
        next[0] = -1;
        for (i = 0; i < lt; i++) {
            while (j != -1 && t[i] != t[j]) {
                j = next[j];
            }
            j += 1;
            next[i + 1] = j;
        }
        return next;
    }

    public static int KMP_times(byte[] s, byte[] t) {
        int ls = s.length;
        int lt = t.length;
        int[] next = GetNext(t);
        int i, j = 0;
        int r = 0;

        for (i = j; i < ls; i += 1) {
            // After a full match j equals lt, and falling back through next[lt] keeps the overlap,
            // so "AZA" is counted 3 times in "AZAZAZA".
            while (j != -1 && (j == lt || s[i] != t[j])) {
                j = next[j];
            }
            j += 1;
            if (j == lt) {
                r++; // 找到一次匹配 j==lt
            }
        }
        return r;
    }

    public static int KMP_index(byte[] s, byte[] t) {
        int ls = s.length;
        int lt = t.length;
        int[] next = GetNext(t);
        int i, j = 0;
        int r = 0, rx = -1;
        for (i = j; i < ls; i += 1) {
            while (j != -1 && (j == lt || s[i] != t[j])) {
                j = next[j];
            }
            j += 1;
            if (j == lt) {
                r += 1;
                // The match ends at byte i, so it starts lt - 1 bytes earlier, e.g. i = 2 with lt
                // = 3 gives 0.
                rx = i - lt + 1;
                return rx;
            }
        }
        return rx;
    }

    /**
     * Scans only start..start+size-1, cut at the array end. A negative start begins at 0 while the
     * end stays start + size. The result is -1 unless a match ends inside the range.
     */
    public static int KMP_index(byte[] s, int start, int size, byte[] t)
    {
        int ls = s.length;
        int lt = t.length;
        int[] next = GetNext(t);
        int i, j = 0;
        int r = 0, rx = -1;

        i = start;
        if(i < 0)
        {
            i = 0;
        }
        if(start + size < ls)
        {
            ls = start + size;
        }
        for (; i < ls; i += 1) {
            while (j != -1 && (j == lt || s[i] != t[j])) {
                j = next[j];
            }
            j += 1;
            if (j == lt) {
                r += 1;
                rx = i - lt + 1;
                return rx;
            }
        }
        return rx;
    }

    public static void test() {
        KMP_times("BAPC".getBytes(), "BAPC".getBytes());
        KMP_index("BAPC".getBytes(), "BAPC".getBytes());
        KMP_times("AZAZAZA".getBytes(), "AZA".getBytes());
        KMP_index("AZAZAZA".getBytes(), "AZA".getBytes());
        KMP_times("AVERDXIVYERDIAN".getBytes(), "VERDI".getBytes());
        KMP_index("AVERDXIVYERDIAN".getBytes(), "VERDI".getBytes());
    }
}
