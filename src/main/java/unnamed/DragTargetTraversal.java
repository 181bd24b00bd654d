package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DragTargetTraversal extends Lambda implements t40 {
    /**
     * 1 when built from the session alone, 0 from the three-argument constructor; k branches on
     * it.
     */
    public final int stage;
    public final g31 dragSession;
    public final dl0 startEvent;

    public DragTargetTraversal(g31 o) {
        super(1);
        stage = 1;
        dragSession = o;
        startEvent = null;
    }

    public DragTargetTraversal(dl0 startEvent, ru o, g31 obj) {
        super(1);
        stage = 0;
        dragSession = obj;
        this.startEvent = startEvent;
    }

    @Override
    public final Object k(Object input) {
        qn1 result;
        switch (stage) {
            case 1: {
                h80 event = (h80) input;
                result = qn1.ContinueTraversal;
                // An event with w set clears dragSession.g and stops the traversal.
                if (event.w) {
                    dragSession.g = false;
                    result = qn1.CancelTraversal;
                }
                return result;
            }
            default: {
                ru dragAndDropTargetModifierNode = (ru) input;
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
                    dragAndDropTargetModifierNode.v = dragAndDropTargetModifierNode.onDragAndDropStart.k(startEvent);
                    dragSession.g = dragSession.g || dragAndDropTargetModifierNode.v != null;
                }
                return result;
            }
        }
    }
}
