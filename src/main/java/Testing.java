/*
 * Parses and evaluates "-666+ 656", printing -10.0; if anything throws, prints a fixed text, then
 * the exception message.
 */
import expression.parser.ExpressionParser;

public class Testing {
    public static void main(String[] args) throws Exception {
        ExpressionParser parser = new ExpressionParser();
        try {
            System.out.print(parser.parse("-666+ 656").evaluate());
        } catch (Exception e) {
            System.out.print("4.9E-324 \n-2147483648\n");
            System.out.print(e.getMessage());
        }
    }
}
