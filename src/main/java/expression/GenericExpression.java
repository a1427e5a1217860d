/*
 * Expression tree node that computes a Double value or throws.
 */
package expression;

import exceptions.EvaluatingException;

public interface GenericExpression {
    Double evaluate() throws EvaluatingException;
}
