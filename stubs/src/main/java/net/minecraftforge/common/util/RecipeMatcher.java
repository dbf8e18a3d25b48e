// Stand-in for Forge's RecipeMatcher: a one-to-one match of inputs to tests, by augmenting paths.
package net.minecraftforge.common.util;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public class RecipeMatcher {
    /** For each input, the index of the test it takes; null when the sizes differ or no one-to-one match exists. */
    @Nullable
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        return inputs.size() == tests.size() ? matchAll(inputs, tests) : null;
    }

    /** Gives every test an input of its own, inputs may be left over (-1); null when that cannot be done. */
    @Nullable
    public static <T> int[] matchAll(List<T> pInputs, List<? extends Predicate<T>> pTests) {
        int[] testOfInput = new int[pInputs.size()];
        Arrays.fill(testOfInput, -1);
        for (int test = 0; test < pTests.size(); test++)
            if (!augment(test, pInputs, pTests, testOfInput, new boolean[pInputs.size()]))
                return null;
        return testOfInput;
    }

    private static <T> boolean augment(int pTest, List<T> pInputs, List<? extends Predicate<T>> pTests, int[] pTestOfInput, boolean[] pSeen) {
        for (int input = 0; input < pInputs.size(); input++) {
            if (pSeen[input] || !pTests.get(pTest).test(pInputs.get(input)))
                continue;
            pSeen[input] = true;
            if (pTestOfInput[input] < 0 || augment(pTestOfInput[input], pInputs, pTests, pTestOfInput, pSeen)) {
                pTestOfInput[input] = pTest;
                return true;
            }
        }
        return false;
    }
}
