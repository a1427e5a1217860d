/*
 * Recursive-descent parser turning arithmetic text into a GenericExpression tree. parse resets the
 * shared fields and calls addSub, which nests mulDivMod, pow and unary, one method per precedence
 * level from lowest to highest, each looping while currentToken holds its operators. nextToken,
 * the only scanner, moves index past one token and records its kind in currentToken, a number in
 * value, and parenthesis depth in balance. Each level returns with currentToken on the token after
 * its operand, for the caller to inspect.
 */
package expression.parser;

import exceptions.IllegalConstantException;
import exceptions.MissingClosingParenthesisException;
import exceptions.MissingOpeningParenthesisException;
import exceptions.MissingOperandException;
import exceptions.MissingOperationException;

import expression.Add;
import expression.Const;
import expression.Divide;
import expression.GenericExpression;
import expression.Mod;
import expression.Multiply;
import expression.Negate;
import expression.Pow;
import expression.Subtract;

public class ExpressionParser implements Parser {
    /**
     * balance is opened minus closed parentheses so far, and going negative is reported; index is
     * the next character of input.
     */
    private int balance, index;
    private Double value;
    private String input;
    private Token currentToken = Token.NULL;

    /**
     * NULL means nothing has been read yet; UNARY_MINUS is a '-' that starts an operand.
     */
    private enum Token {
        ADD, CLOSE_BRACE, DIV, END, MOD, MUL, NULL, NUMBER, OPEN_BRACE, SUB, UNARY_MINUS, POW
    }

    private void skipWhiteSpace() {
        while (index < input.length() && Character.isWhitespace(input.charAt(index))) {
            index++;
        }
    }

    private boolean isOperation(Token token) {
        return token == Token.ADD || token == Token.DIV || token == Token.MUL || token == Token.SUB || token == Token.MOD || token == Token.POW;
    }

    private boolean endsOperand(Token token) {
        return token == Token.CLOSE_BRACE || token == Token.NUMBER;
    }

    /**
     * Reads the digits and dots at index, prefixes constant ("-" for a negative literal) and
     * parses it; then steps back so nextToken's closing index++ lands past the number.
     */
    private void getNumber(String constant) throws Exception {
        int start = index;
        while (index < input.length() && (Character.isDigit(input.charAt(index)) || input.charAt(index) == '.')) {
            index++;
        }
        constant = constant.concat(input.substring(start, index));
        try {
            value = Double.parseDouble(constant);
        } catch (NumberFormatException e) {
            throw new IllegalConstantException(constant);
        }
        index--;
        currentToken = Token.NUMBER;
    }

    private void nextToken() throws Exception {
        skipWhiteSpace();
        if (index >= input.length()) {
            currentToken = Token.END;
            return;
        }
        char symbol = input.charAt(index);
        switch (symbol) {
            case '(':
                currentToken = Token.OPEN_BRACE;
                balance++;
                break;
            case ')':
                currentToken = Token.CLOSE_BRACE;
                balance--;
                break;
            case '-':
                // After a number or ')' a minus subtracts; in "-666+ 656" the first '-' follows
                // NULL, so it joins 666.
                if (endsOperand(currentToken)) {
                    currentToken = Token.SUB;
                    break;
                }
                index++;
                skipWhiteSpace();
                // A minus directly followed by a digit is part of a negative constant
                if (index < input.length() && Character.isDigit(input.charAt(index))) {
                    getNumber("-");
                } else {
                    currentToken = Token.UNARY_MINUS;
                    index--;
                }
                break;
            case '+':
                currentToken = Token.ADD;
                break;
            case '*':
                currentToken = Token.MUL;
                break;
            case '/':
                currentToken = Token.DIV;
                break;
            case '%':
                currentToken = Token.MOD;
                break;
            case '^':
                currentToken = Token.POW;
                break;
            // Any other character goes to getNumber; a letter such as 'x' gives empty text and so
            // an IllegalConstantException.
            default:
                getNumber("");
        }
        index++;
    }

    /**
     * Parses one operand: a number, a parenthesised sum, or a unary minus over another operand, so
     * "--5" becomes Negate(Const(-5.0)), the second minus joining the digit.
     */
    private GenericExpression unary() throws Exception {
        GenericExpression result;
        Token prevToken = currentToken;
        nextToken();
        // A ')' where an operand should start, as in "1+)", drives balance negative.
        if (balance < 0) {
            throw new MissingOpeningParenthesisException(index);
        }
        switch (currentToken) {
            case NUMBER:
                result = new Const(value);
                nextToken();
                break;
            case OPEN_BRACE:
                result = addSub();
                // Only ')' or end may follow the inner sum: "(1 2" fails here, while END lets "(1"
                // reach parse's closing check.
                if (currentToken != Token.CLOSE_BRACE && currentToken != Token.END) {
                    throw new MissingOperationException(index);
                }
                nextToken();
                break;
            case UNARY_MINUS:
                result = new Negate(unary());
                break;
            default:
                throw new MissingOperandException(index);
        }
        if (endsOperand(prevToken) && endsOperand(currentToken) && currentToken != Token.CLOSE_BRACE) {
            throw new MissingOperationException(index);
        }
        // Checked again since the token after the operand may be a surplus ')', as in "(1))".
        if (balance < 0) {
            throw new MissingOpeningParenthesisException(index);
        }
        return result;
    }

    /**
     * Folds '^' left to right: "2^3^2" builds Pow(Pow(2, 3), 2), which evaluates to 64.0.
     */
    private GenericExpression pow() throws Exception {
        GenericExpression result = unary();
        loop:
        while (true) {
            switch (currentToken) {
                case POW:
                    result = new Pow(result, unary());
                    break;
                default:
                    break loop;
            }
        }
        return result;
    }

    /**
     * Left-associative loop whose right operands come from pow, so '^' binds tighter; "8/2/2"
     * yields 2.0.
     */
    private GenericExpression mulDivMod() throws Exception {
        GenericExpression result = pow();
        loop:
        while (true) {
            switch (currentToken) {
                case MUL:
                    result = new Multiply(result, pow());
                    break;
                case DIV:
                    result = new Divide(result, pow());
                    break;
                case MOD:
                    result = new Mod(result, pow());
                    break;
                default:
                    break loop;
            }
        }
        return result;
    }

    /**
     * Lowest level: "-666+ 656" gives Add(Const(-666.0), Const(656.0)).
     */
    private GenericExpression addSub() throws Exception {
        GenericExpression result = mulDivMod();
        loop:
        while (true) {
            switch (currentToken) {
                case ADD:
                    result = new Add(result, mulDivMod());
                    break;
                case SUB:
                    result = new Subtract(result, mulDivMod());
                    break;
                default:
                    break loop;
            }
        }
        return result;
    }

    @Override
    public GenericExpression parse(String expression) throws Exception {
        input = expression;
        balance = 0;
        currentToken = Token.NULL;
        index = 0;
        GenericExpression result = addSub();
        // Tokens left after a complete sum, as in "1 2", mean an operator is missing.
        if (currentToken != Token.END) {
            throw new MissingOperationException(index);
        }
        if (balance > 0) {
            throw new MissingClosingParenthesisException();
        }
        return result;
    }
}
