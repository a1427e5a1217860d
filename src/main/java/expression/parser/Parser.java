/*
 * Contract turning expression text into an evaluable tree, or throwing.
 */
package expression.parser;

import expression.GenericExpression;

public interface Parser {
    GenericExpression parse(String expression) throws Exception;
}
