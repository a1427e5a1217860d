/*
 * Parses strings with ExpressionParser and evaluates the resulting trees. It pins precedence,
 * associativity and unary minus, the exact syntax error messages with their positions, and the
 * evaluation errors.
 */
package expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import exceptions.EvaluatingException;
import exceptions.IllegalConstantException;
import exceptions.IllegalOperationException;
import exceptions.MissingClosingParenthesisException;
import exceptions.MissingOpeningParenthesisException;
import exceptions.MissingOperandException;
import exceptions.MissingOperationException;
import exceptions.OverflowException;
import exceptions.ParsingException;

import org.junit.jupiter.api.Test;

class ExpressionParserTest {
    private final Parser parser = new ExpressionParser();

    private double eval(String expression) throws Exception {
        return parser.parse(expression).evaluate();
    }

    /**
     * Only parse is called here, so these cases fail before any evaluation, and the message must
     * match exactly.
     */
    private void assertSyntaxError(Class<? extends ParsingException> type, String message, String expression) {
        assertEquals(message, assertThrows(type, () -> parser.parse(expression)).getMessage());
    }

    @Test
    void evaluatesOperatorsByPrecedenceAndAssociativity() throws Exception {
        assertEquals(7.0, eval("1+2*3"));
        assertEquals(5.0, eval("10-3-2"));
        assertEquals(2.0, eval("8/2/2"));
        // Unary minus binds to 7 first, and the remainder keeps the sign of the dividend, so -7 %
        // 3 is -1.
        assertEquals(-1.0, eval("-7%3"));
        // ^ groups left to right, so (2^3)^2 = 64. It still binds tighter than *, / and %, so
        // 7%2^2 is 7%4 = 3.
        assertEquals(64.0, eval("2^3^2"));
        assertEquals(18.0, eval("2*3^2"));
        assertEquals(2.0, eval("8/2^2"));
        assertEquals(3.0, eval("7%2^2"));
        assertEquals(2 * Math.sqrt(2), eval("2^1.5"));
        assertEquals(9.0, eval("(1 + 2) * 3"));
        assertEquals(-10.0, eval("-666+ 656"));
        assertEquals(-4.0, eval("-(2+2)"));
    }

    @Test
    void minusAfterOperandSubtractsElsewhereSigns() throws Exception {
        // A minus after an operand or a closing parenthesis subtracts. At the start or after
        // another operator it is a sign, so 1 - -2 is 3.
        assertEquals(-1.0, eval("1 -2"));
        assertEquals(-1.0, eval("(1)-2"));
        assertEquals(3.0, eval("1 - -2"));
        assertEquals(-5.0, eval("- 5"));
        // The sign binds tighter than ^ here, so (-2)^2 gives 4, and --2 applies two negations.
        assertEquals(4.0, eval("-2^2"));
        assertEquals(4.0, eval("-(2)^2"));
        assertEquals(2.0, eval("--2"));
    }

    @Test
    void reportsEachSyntaxErrorWithItsPosition() {
        assertSyntaxError(MissingClosingParenthesisException.class, "Missing closing parenthesis", "(1+2");
        // Positions count from 1, as the expected messages show: the stray ')' in "1+)" is the
        // third character, reported as position 3.
        assertSyntaxError(MissingOpeningParenthesisException.class,
                "Closing parenthesis at position 4 has not opening parenthesis", "(1))");
        assertSyntaxError(MissingOpeningParenthesisException.class,
                "Closing parenthesis at position 3 has not opening parenthesis", "1+)");
        assertSyntaxError(MissingOperandException.class, "Missing operand at position 2", "1+");
        assertSyntaxError(MissingOperationException.class, "Missing operation before position: 3", "2 3");
        assertSyntaxError(MissingOperationException.class, "Missing operation before position: 4", "(1 2)");
        assertSyntaxError(IllegalConstantException.class, "Constant '1.2.3' is not suitable", "1.2.3");
    }

    @Test
    void reportsEvaluationErrors() throws Exception {
        // A 1 followed by 308 zeros is 1e308, and twice that exceeds Double.MAX_VALUE, so the sum
        // overflows.
        String big = "1" + "0".repeat(308);
        EvaluatingException overflow = assertThrows(OverflowException.class, () -> eval(big + "+" + big));
        assertEquals("Overflow", overflow.getMessage());
        assertThrows(OverflowException.class, () -> eval("2^2000"));
        assertEquals("Division by zero", assertThrows(IllegalOperationException.class, () -> eval("1/0")).getMessage());
        assertThrows(IllegalOperationException.class, () -> eval("1%(2-2)"));
        // A negative exponent is rejected as an illegal operation rather than yielding 0.5.
        assertEquals("Pow has negative argument",
                assertThrows(IllegalOperationException.class, () -> eval("2^-1")).getMessage());
    }
}
