/*
 * Multiplication node that checks each sign combination for overflow before multiplying.
 */
package expression;

import exceptions.EvaluatingException;
import exceptions.OverflowException;

public class Multiply extends AbstractBinaryOperation {
    public Multiply(GenericExpression x, GenericExpression y) {
        super(x, y);
    }

    @Override
    protected void check(Double x, Double y) throws OverflowException {
        // Comparing against the bound divided by one factor avoids forming the overflowing
        // product: with x = 2.0, any y above MAX_VALUE / 2 throws; zero factors match no branch.
        if (x > 0 && y > 0 && Double.MAX_VALUE / x < y) {
            throw new OverflowException();
        }
        if (x > 0 && y < 0 && -Double.MAX_VALUE / x > y) {
            throw new OverflowException();
        }
        if (x < 0 && y > 0 && -Double.MAX_VALUE / y > x) {
            throw new OverflowException();
        }
        if (x < 0 && y < 0 && Double.MAX_VALUE / x > y) {
            throw new OverflowException();
        }
    }

    @Override
    protected Double result(Double x, Double y) throws EvaluatingException {
        check(x, y);
        return x * y;
    }
}
