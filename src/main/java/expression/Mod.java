/*
 * Remainder node using Java's % on doubles, so the result takes the dividend's sign: -7 % 3 gives
 * -1.0.
 */
package expression;

import exceptions.IllegalOperationException;
import exceptions.OverflowException;

public class Mod extends AbstractBinaryOperation {
    public Mod(GenericExpression x, GenericExpression y) {
        super(x, y);
    }

    @Override
    protected void check(Double x, Double y) throws IllegalOperationException, OverflowException {
        // A zero divisor is refused here instead of letting % return NaN.
        if (y == 0) {
            throw new IllegalOperationException("Division by zero");
        }
        if (x == -Double.MAX_VALUE && y == -1) {
            throw new OverflowException();
        }
    }

    @Override
    protected Double result(Double x, Double y) throws IllegalOperationException, OverflowException {
        check(x, y);
        return x % y;
    }
}
