/*
 * Unary minus node: result checks the operand, then flips its sign, so Negate(Const(5.0)) gives
 * -5.0.
 */
package expression;

import exceptions.OverflowException;

public class Negate extends AbstractUnaryOperation {
    public Negate(GenericExpression x) {
        super(x);
    }

    @Override
    protected void check(Double x) throws OverflowException {
        if (x == -Double.MAX_VALUE) {
            throw new OverflowException();
        }
    }

    @Override
    protected Double result(Double x) throws OverflowException {
        check(x);
        return -x;
    }
}
