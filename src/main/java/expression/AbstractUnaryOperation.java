/*
 * Base for one-operand expression nodes: evaluate computes the operand's value and hands it to the
 * subclass's result, which may validate it through check.
 */
package expression;

import exceptions.EvaluatingException;

public abstract class AbstractUnaryOperation implements GenericExpression {
    GenericExpression operand;

    public AbstractUnaryOperation(GenericExpression x) {
        operand = x;
    }

    protected abstract void check(Double x) throws EvaluatingException;

    protected abstract Double result(Double x) throws EvaluatingException;

    @Override
    public Double evaluate() throws EvaluatingException {
        return result(operand.evaluate());
    }

}
