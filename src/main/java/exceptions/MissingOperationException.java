/*
 * Parse error when operands follow each other without an operator.
 */
package exceptions;

public class MissingOperationException extends ParsingException {
    public MissingOperationException(int ind) {
        super("Missing operation before position: " + ind);
    }
}
