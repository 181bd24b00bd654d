/*
 * Plain JUnit tests for snapshot, derived-state, movable-content and launched-job code, driven by
 * writing the fields and tables each case needs and then asserting the values or calls that
 * result. Some steps read static fields such as ld1.f and ld1.d, so the snapshot test clears ld1.f
 * first. Within each test the order of steps matters, because later steps read state left by
 * earlier ones.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Semaphore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class ComposeRuntimeTest {
    static final SnapshotIdSet NONE = new SnapshotIdSet(0, 0, 0, null);

    @Test
    public void snapshotPinsLowestInvalidIdBecomesCurrentAndReleasesOnce() {
        ld1.f.clear();
        // The pinned value is the lowest invalid id: 103 is base 100 plus bit 3 of the second
        // word, 165 is 100 + 64 + bit 1 of the first word, and 40 wins below because the array
        // value lies under the base.
        TransparentSnapshot s = new TransparentSnapshot(200, new SnapshotIdSet(0, 0b1000, 100, null), null);
        assertEquals(Long.valueOf(103), ld1.f.get(s.d));
        assertEquals(Long.valueOf(40), ld1.f.get(new TransparentSnapshot(200, new SnapshotIdSet(0, 1, 100, new long[]{40}), null).d));
        assertEquals(Long.valueOf(165), ld1.f.get(new TransparentSnapshot(200, new SnapshotIdSet(2, 0, 100, null), null).d));
        assertNull(s.j());
        assertSame(s, ld1.b.s());
        Snapshot.q(null);
        int handle = s.d;
        s.o();
        new TransparentSnapshot(300, NONE, null);
        // The second o() must not free the handle again, because the snapshot built in between has
        // taken it over and pinned 300.
        s.o();
        assertEquals(Long.valueOf(300), ld1.f.get(handle));
        // With id 105 marked in ld1.d, calling a() on the snapshot with id 105 takes it out of
        // that set and leaves its handle at -1.
        ld1.d = new SnapshotIdSet(0, 1L << 5, 100, null);
        TransparentSnapshot open = new TransparentSnapshot(105, NONE, null);
        open.a();
        assertFalse(ld1.d.a(105));
        assertEquals(-1, open.d);
    }

    @Test
    public void recordIsValidWhileCountersOrDependencyHashMatch() {
        TransparentSnapshot snapshot = new TransparentSnapshot(10, NONE, null);
        ValidatingStateRecord r = new ValidatingStateRecord(5);
        r.hash = 7;
        // Without a value the record is invalid even with hash 7; once a value is set, 7 passes
        // and 6 fails, 7 being the starting hash that the next test's expected value also begins
        // from.
        assertFalse(r.isValid(null, snapshot));
        r.value = "v";
        r.hash = 6;
        assertFalse(r.isValid(null, snapshot));
        r.hash = 7;
        assertTrue(r.isValid(null, snapshot));
        r.hash = 6;
        assertTrue(r.isValid(null, snapshot)); // counters now match, so the hash is not checked
    }

    @Test
    public void hashFoldsTheRecordsOfKindOneDependencies() {
        IntValueSnapshot old = new IntValueSnapshot(1, 3), seen = new IntValueSnapshot(2, 4);
        old.next = seen;
        seen.next = new IntValueSnapshot(3, 50);
        DerivedSnapshotState derived = new DerivedSnapshotState(2, () -> "x");
        derived.j.value = "x";
        derived.j.readVersion = 10;
        MutableObjectIntMap deps = new MutableObjectIntMap();
        deps.a = new long[]{0xFF80808080020105L, 0x8080808080808080L};
        deps.b = new Object[]{(StateObject) () -> old, "kind 0", derived, null, null, null, null};
        deps.c_2 = new int[]{1, 0, 1, 0, 0, 0, 0};
        deps.e = 3;
        ValidatingStateRecord r = new ValidatingStateRecord(5);
        r.objects = deps;
        int[] calls = new int[2];
        MutableVector observers = DerivedStateObservers.a();
        observers.g[0] = new DerivedStateObserver() {
            public void b() { calls[0]++; }
            public void a() { calls[1]++; }
        };
        observers.i = 1;
        // Starting from 7, the hash multiplies by 31 and adds, in turn, the identity hash of the
        // first dependency's record seen, 4, the identity hash of the derived state's record and
        // 2; the dependency of kind 0 adds nothing.
        int expected = ((7 * 31 + System.identityHashCode(seen)) * 31 + 4) * 31 + System.identityHashCode(derived.j);
        assertEquals(expected * 31 + 2, r.computeHash(null, new TransparentSnapshot(10, NONE, null)));
        // The stub observer is called once on each of its two methods during computeHash.
        assertArrayEquals(new int[]{1, 1}, calls);
        // The count goes back to 0 so the stub observer is not seen by the steps that follow.
        observers.i = 0;
        old.a(seen.b(9));
        assertEquals(2, old.value);
    }

    @Test
    public void movableContentOperations() {
        int[] calls = {0};
        MovableContentRemover.INSTANCE.a(new OpIterator(), () -> calls[0]++, null, null, null);
        assertEquals(1, calls[0]);
        Recomposer parent = new Recomposer();
        MovableContentStateReference ref = new MovableContentStateReference();
        parent.releasedStates.put(ref, new MovableContentState());
        Operation op = MovableContentResolver.INSTANCE;
        // With a state in the iterator, the released entry stays; with null, the resolver takes it
        // from parent.releasedStates, and a further call finds nothing left and throws.
        op.a(new OpIterator(new MovableContentState(), parent, ref, null), null, null, null, null);
        assertFalse(parent.releasedStates.isEmpty());
        op.a(new OpIterator(null, parent, ref, null), null, null, null, null);
        assertTrue(parent.releasedStates.isEmpty());
        assertThrows(IllegalStateException.class, () -> op.a(new OpIterator(null, parent, ref, null), null, null, null, null));
    }

    @Test
    public void launchedJobRestartsCancelsAndStops() throws Exception {
        Semaphore started = new Semaphore(0);
        LaunchedJobHolder holder = new LaunchedJobHolder(CoreUtils.EMPTY, (scope, c) -> {
            started.release();
            // The block signals its start and then suspends until cancelled, so each job keeps
            // running until the holder stops it.
            return DelayKt.awaitCancellation((Continuation<?>) c);
        });
        holder.restart();
        assertTrue(started.tryAcquire(5, SECONDS));
        Job first = holder.job;
        // Restarting while a job runs cancels it with the message checked below before the next
        // one launches.
        holder.restart();
        assertEquals("Old job was still running!", first.getCancellationException().getMessage());
        assertTrue(started.tryAcquire(5, SECONDS));
        Job second = holder.job;
        holder.cancelJob();
        assertTrue(second.getCancellationException() instanceof Handle);
        assertNull(holder.job);
        holder.restart();
        Job third = holder.job;
        holder.onStop();
        assertTrue(third.isCancelled() && holder.job == null);
    }

    @Test
    public void launchedJobFailureReachesTheParentHandler() throws Exception {
        CompletableFuture<Throwable> handled = new CompletableFuture<>();
        CoroutineExceptionHandler parent = new CoroutineExceptionHandler() {
            public Key getKey() { return SharedConstants.EXCEPTION_HANDLER_KEY; }
            public void handleException(Context4 context, Throwable t) { handled.complete(t); }
        };
        IllegalStateException boom = new IllegalStateException("boom");
        // A failure inside the block reaches the handler in the parent context with one suppressed
        // exception attached; with no handler in CoreUtils.EMPTY, handleException throws the same
        // exception back.
        new LaunchedJobHolder(parent.plus(new CompositionErrorContext()), (scope, c) -> { throw boom; }).restart();
        assertSame(boom, handled.get(5, SECONDS));
        assertEquals(1, boom.getSuppressed().length);
        LaunchedJobHolder orphan = new LaunchedJobHolder(CoreUtils.EMPTY, (scope, c) -> null);
        assertSame(boom, assertThrows(IllegalStateException.class, () -> orphan.handleException(CoreUtils.EMPTY, boom)));
    }
}
