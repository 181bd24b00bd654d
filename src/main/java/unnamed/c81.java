/*
 * A modifier element that carries four values into d81 nodes. f builds a new node from them, and g
 * writes them into an existing node through L0, so a change to one of the two must be matched in
 * the other. equals and hashCode cover all four values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class c81 extends ModifierNodeElement {
    public final b81 a;
    public final xt0 b;
    public final MutableInteractionSource c;
    public final boolean d;

    public c81(b81 a, xt0 b, MutableInteractionSource c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && c81.class == other.getClass()) {
            c81 that = (c81) other;

            // a and b are compared by identity and c through Intrinsics.areEqual, so hashCode must
            // stay consistent with those rules.
            if (this.a != that.a) {
                return false;
            } else if (this.b != that.b) {
                return false;
            } else if (!Intrinsics.areEqual(this.c, that.c)) {
                return false;
            } else {
                return this.d == that.d;
            }
        } else {
            return false;
        }
    }

    @Override
    public final zm0 f() {
        d81 node = new d81();
        node.w = this.a;
        node.x = this.b;
        // y is fixed to true and B to null here, just as g passes a fixed true and null to L0.
        node.y = true;
        node.z = this.c;
        node.A = this.d;
        node.B = null;
        return node;
    }

    @Override
    public final void g(zm0 node) {
        d81 target = (d81) node;
        target.L0(null, this.c, this.b, this.a, this.d, true);
    }

    @Override
    public final int hashCode() {
        // Only a, b, c and d vary the hash, because the true and false passed to e01.e are
        // constants.
        int head = e01.e(e01.e((this.b.hashCode() + this.a.hashCode() * 31) * 31, 31, true), 961, false);
        return e01.e((head + (this.c != null ? this.c.hashCode() : 0)) * 961, 31, this.d);
    }
}
