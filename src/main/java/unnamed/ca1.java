/*
 * A delegatable node with one abstract PropertyReceiver method and three boolean defaults, one
 * true and two false.
 */
package unnamed;

public interface ca1 extends DelegatableNode {
    void g0(PropertyReceiver receiver);

    default boolean j() {
        return true;
    }

    default boolean j0() {
        return false;
    }

    default boolean k0() {
        return false;
    }
}
