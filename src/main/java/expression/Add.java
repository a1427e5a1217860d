/*
 * Addition node that rejects sums beyond the double range.
 */
package expression;

import exceptions.OverflowException;

public class Add extends AbstractBinaryOperation {
    public Add(GenericExpression x, GenericExpression y) {
        super(x, y);
    }

    @Override
    protected void check(Double x, Double y) throws OverflowException {
        // For positive x, any y above MAX_VALUE - x would push the sum past the largest double;
        // the negative branch mirrors this.
        if (x > 0 && Double.MAX_VALUE - x < y) {
            throw new OverflowException();
        }
        if (x < 0 && -Double.MAX_VALUE - x > y) {
            throw new OverflowException();
        }
    }

    @Override
    protected Double result(Double x, Double y) throws OverflowException {
        check(x, y);
        return x + y;
    }
}
