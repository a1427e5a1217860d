/*
 * Power node for non-negative exponents: it builds the whole-number part by repeated
 * overflow-checked multiplication through a scratch Multiply, then multiplies in Math.pow of the
 * fractional part, which is 1.0 for whole exponents.
 */
package expression;

import exceptions.EvaluatingException;
import exceptions.IllegalOperationException;

public class Pow extends AbstractBinaryOperation {
    public Pow(GenericExpression x, GenericExpression y) {
        super(x, y);
    }

    @Override
    protected void check(Double x, Double y) throws IllegalOperationException {
        if (y < 0) {
            throw new IllegalOperationException("Pow has negative argument");
        }
    }

    @Override
    protected Double result(Double x, Double y) throws EvaluatingException {
        check(x, y);
        // Its Const operands are never evaluated; the object only lends its checked result method.
        Multiply mul = new Multiply(new Const(0.0), new Const(0.0));
        Double res = 1.0;
        // Multiplies floor(y) times, then by x to the fraction left: 2^1.5 gives 2 * 2^0.5.
        for (long i = 1; i <= y; i++) {
            res = mul.result(res, x);
        }
        return mul.result(res, Math.pow(x, y % 1));
    }
}
