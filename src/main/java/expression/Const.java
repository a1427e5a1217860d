package expression;

/**
 * Leaf node whose evaluate returns the stored value and never throws.
 */
public class Const implements GenericExpression {
    private final Double input;

    public Const(Double input) {
        this.input = input;
    }

    @Override
    public Double evaluate() {
        return input;
    }
}
