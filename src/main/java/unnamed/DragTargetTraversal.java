package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DragTargetTraversal extends Lambda implements Function1 {
    /**
     * 1 when built from the session alone, 0 from the three-argument constructor; invoke branches on
     * it.
     */
    public final int stage;
    public final Ref.BooleanRef dragSession;
    public final DragAndDropEvent startEvent;

    public DragTargetTraversal(Ref.BooleanRef o) {
        super(1);
        stage = 1;
        dragSession = o;
        startEvent = null;
    }

    public DragTargetTraversal(DragAndDropEvent startEvent, DragAndDropNode o, Ref.BooleanRef obj) {
        super(1);
        stage = 0;
        dragSession = obj;
        this.startEvent = startEvent;
    }

    @Override
    public final Object invoke(Object input) {
        qn1 result;
        switch (stage) {
            case 1: {
                h80 event = (h80) input;
                result = qn1.ContinueTraversal;
                // An event with w set clears dragSession.element and stops the traversal.
                if (event.w) {
                    dragSession.element = false;
                    result = qn1.CancelTraversal;
                }
                return result;
            }
            default: {
                DragAndDropNode dragAndDropTargetModifierNode = (DragAndDropNode) input;
                result = qn1.ContinueTraversal;
                // Subtrees of nodes with t false are skipped. Otherwise v must already be null at
                // session start; it then takes the target the node accepts the event with, and the
                // session records whether any node accepted.
                if (!dragAndDropTargetModifierNode.t) {
                    result = qn1.SkipSubtreeAndContinueTraversal;
                } else {
                    if (dragAndDropTargetModifierNode.v != null) {
                        Failures.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    dragAndDropTargetModifierNode.v = dragAndDropTargetModifierNode.onDragAndDropStart.invoke(startEvent);
                    dragSession.element = dragSession.element || dragAndDropTargetModifierNode.v != null;
                }
                return result;
            }
        }
    }
}
