/*
 * Evaluation error when a result would leave the double range.
 */
package exceptions;

public class OverflowException extends EvaluatingException {
    public OverflowException() {
        super("Overflow");
    }
}
