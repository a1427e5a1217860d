/*
 * Base for two-operand expression nodes: evaluate computes the first operand, then the second, and
 * passes both values to the subclass's result, which in the shown subclasses calls check first to
 * reject overflow or undefined input.
 */
package expression;

import exceptions.EvaluatingException;

public abstract class AbstractBinaryOperation implements GenericExpression {
    final GenericExpression firstOperand, secondOperand;

    public AbstractBinaryOperation(GenericExpression x, GenericExpression y) {
        firstOperand = x;
        secondOperand = y;
    }

    protected abstract void check(Double x, Double y) throws EvaluatingException;

    protected abstract Double result(Double x, Double y) throws EvaluatingException;

    @Override
    public Double evaluate() throws EvaluatingException {
        return result(firstOperand.evaluate(), secondOperand.evaluate());
    }
}
