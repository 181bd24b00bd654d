/*
 * Holds a singleton and one shared rt1 created when the class loads.
 */
package unnamed;

public final class SharedInstances {

    public static final SharedInstances INSTANCE = new SharedInstances();

    public static final rt1 helper = new rt1();
}
