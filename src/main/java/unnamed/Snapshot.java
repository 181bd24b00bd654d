/*
 * Base of a snapshot with an id b and an invalid set a. When it is built with a nonzero id, it
 * pins the lowest relevant id in the global registry ld1.f, and it keeps the pin index in d until
 * o() releases it. The shared ld1 state is changed under the ld1.c lock. j() and q() swap and
 * restore the thread's current snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public boolean c;
    public SnapshotIdSet a;
    public long b;
    /**
     * This is the index of this snapshot's pin in ld1.f, or -1 when nothing is pinned.
     */
    public int d;

    public Snapshot(long b, SnapshotIdSet a) {
        this.a = a;
        this.b = b;
        // Makes sure the global snapshot state is initialized
        kd1 globals = ld1.a;
        int index;
        if (b != 0L) {
            // Pin the lowest id of the invalid set, or this id when the set is empty
            SnapshotIdSet invalid = this.d();
            long offset = invalid.i;
            long[] extraIds = invalid.j;
            if (extraIds != null) {
                b = extraIds[0];
            } else {
                long lowBits = invalid.h;
                if (lowBits != 0L) {
                    // For example, with offset i = 100 and low bits 0b1000, there are 3 trailing
                    // zeros, so the pinned id is 103.
                    b = Long.numberOfTrailingZeros(lowBits) + offset;
                } else {
                    long highBits = invalid.g;
                    if (highBits != 0L) {
                        // The high word covers the 64 ids that follow the low word. With offset
                        // 100 and high bits equal to 1, the pinned id is 164.
                        offset += 64L;
                        b = Long.numberOfTrailingZeros(highBits) + offset;
                    }
                }
            }

            // The pin is registered under the global lock, and its index is stored so that o() can
            // release exactly this entry.
            synchronized (ld1.c) {
                index = ld1.f.a(b);
            }
        } else {
            // A zero id registers no pin.
            index = -1;
        }

        this.d = index;
    }

    public static void q(Snapshot snapshot) {
        ld1.b.D(snapshot);
    }

    /**
     * Under the global lock, this first applies b() to ld1.d and then runs p(), which by default
     * releases the pin.
     */
    public final void a() {
        synchronized (ld1.c) {
            this.b();
            this.p();
        }
    }

    public void b() {
        ld1.d = ld1.d.b(this.g());
    }

    public SnapshotIdSet d() {
        return this.a;
    }

    public long g() {
        return this.b;
    }

    public int h() {
        return 0;
    }

    /**
     * Makes this the thread's current snapshot and returns the previous one, so the caller can
     * restore it with q().
     */
    public final Snapshot j() {
        SnapshotThreadLocal current = ld1.b;
        Snapshot previous = (Snapshot) current.s();
        current.D(this);
        return previous;
    }

    public final void o() {
        // The pin is released only once. After this, d is -1, so any repeated call does nothing.
        int index = this.d;
        if (index >= 0) {
            ld1.t(index);
            this.d = -1;
        }
    }

    public void p() {
        this.o();
    }

    public void r(SnapshotIdSet a) {
        this.a = a;
    }

    public void s(long b) {
        this.b = b;
    }

    /**
     * This always throws unless a subclass overrides it.
     */
    public void t(int count) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract void c();

    public abstract Function1 e();

    public abstract boolean f();

    public abstract Function1 i();

    public abstract void k();

    public abstract void l();

    public abstract void m();

    public abstract void n(StateObject target);

    public abstract Snapshot u(Function1 observer);
}
