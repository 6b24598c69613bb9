/*
 * Computes n! by schoolbook multiplication on an array of decimal digits. It multiplies by 2, 3,
 * ..., n in turn, carrying into new digits as the number grows. The returned array always has
 * MAX_DIGITS slots. getDigitCount, read after factorial, tells how many of them hold the result.
 */
package com.ralterix.bc.calc.util;

/**
 * n! in decimal digits, least significant first, in a fixed array: a result longer than
 * MAX_DIGITS throws ArrayIndexOutOfBoundsException.
 */
public class BigFactorial {
    private static final int MAX_DIGITS = 10000;
    /**
     * Holds the count from the last factorial call only.
     */
    private int digitCount;

    public int[] factorial(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("No factorial of " + n);
        }
        int[] digits = new int[MAX_DIGITS];
        digits[0] = 1;
        digitCount = 1;
        // 0! and 1! skip the loop and return the single digit 1. For 5!, 24 is held as [4,2].
        // Times 5, the 4 gives 0 carry 2, then 2*5+2=12 gives 2 carry 1, and the carry adds a
        // digit: [0,2,1], read as 120.
        for (int factor = 2; factor <= n; factor++) {
            int carry = 0;
            for (int i = 0; i < digitCount; i++) {
                int product = digits[i] * factor + carry;
                digits[i] = product % 10;
                carry = product / 10;
            }
            // Once factor reaches 10 the carry can exceed 9, so it may add several digits.
            while (carry > 0) {
                digits[digitCount] = carry % 10;
                carry /= 10;
                digitCount++;
            }
        }
        return digits;
    }

    public int getDigitCount() {
        return digitCount;
    }
}
