/*
 * Evaluation error for zero divisors or negative exponents.
 */
package exceptions;

public class IllegalOperationException extends EvaluatingException {
    public IllegalOperationException(String message) {
        super(message);
    }
}
