/*
 * Division node that rejects a zero divisor and one overflow case before dividing.
 */
package expression;

import exceptions.IllegalOperationException;
import exceptions.OverflowException;

public class Divide extends AbstractBinaryOperation {
    public Divide(GenericExpression x, GenericExpression y) {
        super(x, y);
    }

    @Override
    protected void check(Double x, Double y) throws IllegalOperationException, OverflowException {
        // The Double is unboxed for this comparison, so both 0.0 and -0.0 count as zero.
        if (y == 0) {
            throw new IllegalOperationException("Division by zero");
        }
        if (x == -Double.MAX_VALUE && y == -1) {
            throw new OverflowException();
        }
    }

    @Override
    protected Double result(Double x, Double y) throws OverflowException, IllegalOperationException {
        check(x, y);
        return x / y;
    }
}
