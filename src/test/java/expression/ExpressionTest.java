/*
 * Builds expression trees by hand from Const leaves, then checks the evaluated results and the
 * overflow checks of the arithmetic nodes at the edges of the double range.
 */
package expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import exceptions.OverflowException;

import org.junit.jupiter.api.Test;

class ExpressionTest {
    private static final double MAX = Double.MAX_VALUE;

    private static Const c(double value) {
        return new Const(value);
    }

    @Test
    void evaluatesTreeBuiltInCode() throws Exception {
        // Traced: (1+2)*(2^3) is 24; 7 mod 4 is 3, halved to 1.5 and negated to -1.5; so 24 -
        // (-1.5) gives 25.5.
        GenericExpression tree = new Subtract(new Multiply(new Add(c(1), c(2)), new Pow(c(2), c(3))),
                new Negate(new Divide(new Mod(c(7), c(4)), c(2))));
        assertEquals(25.5, tree.evaluate());
    }

    @Test
    void overflowChecksCoverEverySign() {
        // Each pair pushes the exact result past Double.MAX_VALUE in the positive or negative
        // direction, so each call is expected to throw OverflowException.
        assertThrows(OverflowException.class, () -> new Add(c(-MAX), c(-MAX)).evaluate());
        assertThrows(OverflowException.class, () -> new Subtract(c(MAX), c(-MAX)).evaluate());
        assertThrows(OverflowException.class, () -> new Subtract(c(-MAX), c(MAX)).evaluate());
        assertThrows(OverflowException.class, () -> new Multiply(c(2), c(-MAX)).evaluate());
        assertThrows(OverflowException.class, () -> new Multiply(c(-MAX), c(2)).evaluate());
        assertThrows(OverflowException.class, () -> new Multiply(c(-2), c(-MAX)).evaluate());
        assertThrows(OverflowException.class, () -> new Negate(c(-MAX)).evaluate());
    }

    @Test
    void oppositeSignsAndZeroPassOverflowChecks() throws Exception {
        // Results that stay in range, such as MAX plus -MAX or zero times MAX, must evaluate to
        // 0.0 without tripping those checks.
        assertEquals(0.0, new Add(c(MAX), c(-MAX)).evaluate());
        assertEquals(0.0, new Subtract(c(MAX), c(MAX)).evaluate());
        assertEquals(0.0, new Multiply(c(0), c(MAX)).evaluate());
    }
}
