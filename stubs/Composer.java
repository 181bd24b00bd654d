// Stands in for androidx.compose.runtime.Composer: replays a tree of groups and remembered slots in call order, emitting Views through LayoutNode nodes.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class Composer {
    /** A group of the slot tree: key, remembered slots, child groups, the node it emits and its restart lambda. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> groups = new ArrayList<>();
        LayoutNode node;
        Function2 restart;

        Group(int key) {
            this.key = key;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    final Context context;
    final LayoutNode rootNode;
    private final Group root = new Group(0);
    private final ArrayList<Object[]> stack = new ArrayList<>();
    private Group group, ended;
    private int slot, child;
    private LocalMap locals;
    LayoutNode node;
    private ArrayList<LayoutNode> nodes;

    Composer(LayoutNode rootNode) {
        this.rootNode = rootNode;
        context = rootNode.view.getContext();
    }

    /** Runs content, or with restart the top group's restart lambda, over the tree; then lays the top nodes into the root. */
    void compose(ContentBlock content, boolean restart) {
        group = root;
        slot = child = 0;
        inserting = false;
        compoundKeyHash = 0;
        locals = new LocalMap();
        node = rootNode;
        nodes = new ArrayList<>();
        Function2 top = restart && !root.groups.isEmpty() ? root.groups.get(0).restart : null;
        if (top != null) {
            top.invoke(this, 0);
        } else {
            content.render(this, 0);
        }
        root.groups.subList(child, root.groups.size()).clear();
        rootNode.sync(nodes);
    }

    /** This composer keeps no invalid scopes: every pass runs every body. */
    public boolean shouldExecute(int changed, boolean dirty) {
        return true;
    }

    /** Keeps the rest of the current group, and the nodes under it, as they are. */
    public void skipToGroupEnd() {
        slot = group.slots.size();
        child = group.groups.size();
        group.groups.forEach(this::keep);
    }

    private void keep(Group g) {
        if (g.node != null) {
            nodes.add(g.node);
        } else {
            g.groups.forEach(this::keep);
        }
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    public void startReusableNode() {
        start(125);
    }

    /** Enters the group at the cursor when its key matches; otherwise a new group replaces it and inserting starts. */
    private void start(int key) {
        Group g = child < group.groups.size() ? group.groups.get(child) : null;
        boolean fresh = g == null || g.key != key;
        if (fresh) {
            g = new Group(key);
            if (child < group.groups.size()) {
                group.groups.set(child, g);
            } else {
                group.groups.add(g);
            }
        }
        stack.add(new Object[] {group, slot, child + 1, inserting, locals, node, nodes, compoundKeyHash});
        inserting |= fresh;
        group = g;
        slot = child = 0;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    /** Drops what the group no longer emits; a node lays out its children and joins its parent's children. */
    @SuppressWarnings("unchecked")
    public void end(boolean isNode) {
        group.slots.subList(slot, group.slots.size()).clear();
        group.groups.subList(child, group.groups.size()).clear();
        if (isNode && node.view instanceof ViewGroup) {
            node.sync(nodes);
        }
        ended = group;
        Object[] f = stack.remove(stack.size() - 1);
        group = (Group) f[0];
        slot = (int) f[1];
        child = (int) f[2];
        inserting = (boolean) f[3];
        locals = (LocalMap) f[4];
        node = (LayoutNode) f[5];
        nodes = (ArrayList<LayoutNode>) f[6];
        compoundKeyHash = (long) f[7];
        if (isNode) {
            nodes.add(ended.node);
        }
    }

    public Composer endRestartGroup() {
        end(false);
        return this;
    }

    /** Sets the restart lambda of the group that just ended. */
    public void updateScope(Function2 restart) {
        ended.restart = restart;
    }

    public void createNode(NodeFactory factory) {
        group.node = new LayoutNode(context, factory.create(context));
        useNode();
    }

    public void useNode() {
        node = group.node;
        nodes = new ArrayList<>();
    }

    /** One node with no children, made by factory when new. */
    View leaf(int key, NodeFactory factory, Modifier modifier) {
        start(key);
        if (inserting) {
            createNode(factory);
        } else {
            useNode();
        }
        node.modifier = modifier != null ? modifier : Modifier.Companion.INSTANCE;
        View view = node.view;
        end(true);
        return view;
    }

    public Object rememberedValue() {
        if (slot == group.slots.size()) {
            group.slots.add(ComposerDefaults.EMPTY);
        }
        return group.slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        group.slots.set(slot - 1, value);
    }

    /** Reads one slot; true, storing value, when the slot is new or held something else. */
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public Object consume(LocalKey key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue;
    }

    /** Provides value for key until the current group ends. */
    void provide(LocalKey key, Object value) {
        locals = new LocalMap(locals);
        locals.put(key, value);
    }
}
