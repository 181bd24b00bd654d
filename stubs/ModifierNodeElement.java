// Stands in for androidx.compose.ui.node.ModifierNodeElement: f() creates its node, g() updates an existing one.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract zm0 f();

    public abstract void g(zm0 node);
}
