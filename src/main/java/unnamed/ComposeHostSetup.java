/*
 * Attaches composed content to a host view group, reusing a y3 child and the composition cached on
 * it when they already exist. The process-wide setup runs once: it launches a channel-fed
 * coroutine on AndroidUiDispatcher.s, adds a q2 observer to ld1.i under the ld1.c lock, and then
 * calls ld1.c(). Next the method finds or creates the y3 child and links it to parent. If no nu1
 * is tagged on that child, it builds one around a CompositionImpl on the recomposer parent.b.
 * Finally it hands over the content and installs a FrameEndScheduler on the same recomposer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import dev.serrana.filarapida.R;
import kotlin.collections.CollectionsKt;

public abstract class ComposeHostSetup {

    /**
     * Shared by every newly created y3, so both dimensions wrap content.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS
        = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Returns the nu1 stored under R.id.wrapped_composition_tag on the y3 child, so repeated calls
     * on one view keep a single composition and only replace its content.
     */
    public static final nu1 setContent(
        s view,
        zk parent,
        ContentBlock content) {

        // Only the caller that flips GlobalSnapshotManager.a from false to true starts the coroutine and registers
        // the observer.
        boolean addAttach = GlobalSnapshotManager.a.compareAndSet(false, true);
        if (addAttach) {
            // The coroutine and the observer are both built around this one channel.
            ge channel = bd0.c(1, 6, null);
            ComposeUtils.launch(
                ComposeUtils.createScope((Context4) AndroidUiDispatcher.s.getValue()), null, new i(channel, null, 11), 3);

            q2 observer =
                new q2(10, channel);
            synchronized (ld1.c) {
                // plus returns a new list, so ld1.i is reassigned while the lock is held rather
                // than changed in place.
                ld1.i = CollectionsKt.plus(ld1.i, observer);
            }

            ld1.c();
        }

        y3 composeView = null;
        // Only a y3 at index 0 is reused; any other first child leaves composeView null, and a new
        // y3 is added beside it.
        if (view.getChildCount() > 0) {
            View child = view.getChildAt(0);
            if (child instanceof y3) {
                composeView = (y3) child;
            }

            if (composeView != null) {
                composeView.setComposeViewContext(parent);
            }
        } else {
            view.removeAllViews();
        }

        if (composeView == null) {
            composeView = new y3(view.getContext(), parent);
            view.addView(composeView.getView(), WRAP_CONTENT_PARAMS);
        }

        composeView.setComposeViewContext(parent);
        // parent.c() runs only when the host already has a compose view context, and the y3 is
        // flagged so that it knows this happened during init.
        if (view.getComposeViewContext$ui() != null) {
            parent.c();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        Object wrapped = composeView.getTag(R.id.wrapped_composition_tag);
        nu1 wrappedComposition;
        if (wrapped instanceof nu1) {
            wrappedComposition = (nu1) wrapped;
        } else {
            wrappedComposition = null;
        }
        // On the first call for this y3, the composition is built on its root LayoutNode through a
        // UiApplier and cached in the view tag for later calls.
        if (wrappedComposition == null) {
            LayoutNode root = composeView.getRoot();
            UiApplier hwrapper = new UiApplier(root);
            Recomposer recomposer = parent.b;
            CompositionImpl wcomp = new CompositionImpl(recomposer, hwrapper);
            wrappedComposition = new nu1(composeView, wcomp);
            composeView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        // Runs on every call, whether the composition was found or just created.
        wrappedComposition.d(content);
        Recomposer recomposer = parent.b;
        composeView.setFrameEndScheduler$ui(new FrameEndScheduler(recomposer));
        return wrappedComposition;
    }
}
