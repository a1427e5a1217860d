/*
 * Subtraction node that throws OverflowException when opposite-signed operands would leave the
 * double range.
 */
package expression;

import exceptions.OverflowException;

public class Subtract extends AbstractBinaryOperation {
    public Subtract(GenericExpression x, GenericExpression y) {
        super(x, y);
    }

    @Override
    protected void check(Double x, Double y) throws OverflowException {
        // Same-signed operands cannot overflow here, so only mixed signs are tested: x = MAX_VALUE
        // with y = -MAX_VALUE throws.
        if (x >= 0 && y < 0 && x - Double.MAX_VALUE > y) {
            throw new OverflowException();
        }
        if (x <= 0 && y > 0 && -Double.MAX_VALUE - x > -y) {
            throw new OverflowException();
        }
    }

    @Override
    protected Double result(Double x, Double y) throws OverflowException {
        check(x, y);
        return x - y;
    }
}
