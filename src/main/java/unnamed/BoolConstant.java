/*
 * A State that holds a fixed boolean and returns it boxed from getValue.
 */
package unnamed;

public final class BoolConstant implements State {
    public final boolean value;

    public BoolConstant(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
