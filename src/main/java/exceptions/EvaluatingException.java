package exceptions;

/**
 * Base for the errors raised while evaluating a tree, kept apart from syntax errors.
 */
public class EvaluatingException extends Exception {
    public EvaluatingException(String message) {
        super(message);
    }
}
