/*
 * Leaf expression returning the fixed value given at construction.
 */
package expression;

public class Const implements GenericExpression {
    private final Double value;

    public Const(Double value) {
        this.value = value;
    }

    @Override
    public Double evaluate() {
        return value;
    }
}
