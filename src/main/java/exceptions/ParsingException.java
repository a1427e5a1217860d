/*
 * Checked base type for the parser's syntax errors and messages.
 */
package exceptions;

public class ParsingException extends Exception {
    public ParsingException(String message) {
        super(message);
    }
}
