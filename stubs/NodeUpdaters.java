// Stands in for ComposeUiNode's Constructor and Set* updaters, over LayoutNode nodes.
package unnamed;

public final class NodeUpdaters {
    public static final NodeFactory CONSTRUCTOR = context -> null;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> node.setPolicy((ColumnMeasurePolicy) value);
    public static final NodeSetter SET_LOCALS = (node, value) -> node.locals = value;
    public static final NodeSetter SET_KEY_HASH = (node, value) -> node.keyHash = (Integer) value;
    /** Checks that the node is live, with the View its measure policy made. */
    public static final NodeAction ON_ATTACH = node -> {
        if (node.view == null) {
            throw new IllegalStateException("Node has no measure policy");
        }
    };
    public static final NodeSetter SET_MODIFIER = (node, value) -> node.modifier = (Modifier) value;
}
