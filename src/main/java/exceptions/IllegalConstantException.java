package exceptions;

/**
 * Thrown when Double.parseDouble rejects scanned text, such as '1.2.3'.
 */
public class IllegalConstantException extends ParsingException {
    public IllegalConstantException(String Const) {
        super("Constant '" + Const + "' is not suitable");
    }
}
