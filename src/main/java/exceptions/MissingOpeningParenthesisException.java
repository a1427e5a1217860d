/*
 * Parse error, with position, when a closing parenthesis has no match.
 */
package exceptions;

public class MissingOpeningParenthesisException extends ParsingException {
    public MissingOpeningParenthesisException(int pos) {
        super("Closing parenthesis at position " + pos + " has not opening parenthesis");
    }
}
