/*
 * Parse error when input ends with an unclosed opening parenthesis.
 */
package exceptions;

public class MissingClosingParenthesisException extends ParsingException {
    public MissingClosingParenthesisException() {
        super("Missing closing parenthesis");
    }
}
