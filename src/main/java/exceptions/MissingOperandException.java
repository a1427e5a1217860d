/*
 * Parse error, with position, where an operand should start.
 */
package exceptions;

public class MissingOperandException extends ParsingException {
    public MissingOperandException(int ind) {
        super("Missing operand at position " + ind);
    }
}
