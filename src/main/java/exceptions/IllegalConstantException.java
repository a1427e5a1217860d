/*
 * Parse error for number text that Double.parseDouble cannot read.
 */
package exceptions;

public class IllegalConstantException extends ParsingException {
    public IllegalConstantException(String constant) {
        super("Constant '" + constant + "' is not suitable");
    }
}
