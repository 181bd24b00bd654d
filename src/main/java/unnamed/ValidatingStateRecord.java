/*
 * A snapshot state record that caches a derived value together with a hash of the state records it
 * was computed from. isValid first compares readVersion and writeCount with the snapshot under the
 * ld1.c lock. If they differ, it recomputes the dependency hash, accepts the cached value when the
 * hash is unchanged, and stores the new counters. computeHash walks the objects map between
 * observer notifications and mixes in the identity and field a of each dependency's current
 * record. a copies the value, dependencies and hash from another record, and b makes a fresh unset
 * record.
 */
package unnamed;

public final class ValidatingStateRecord extends StateRecord {
    /**
     * Sentinel for "no value computed yet"; a record holding it is never valid.
     */
    public static final Object unsetValue = new Object();
    public long readVersion;
    public int writeCount;
    /**
     * Maps dependencies to an int, and only entries whose int is 1 feed computeHash. It starts as
     * the shared mr0.a.
     */
    public MutableObjectIntMap objects;
    /**
     * The dependency hash taken with the value; isValid compares it with a fresh computeHash.
     */
    public int hash;
    public Object value;

    public ValidatingStateRecord(long id) {
        super(id);
        objects = mr0.a;
        value = unsetValue;
    }

    @Override
    public final void a(StateRecord value) {
        // readVersion and writeCount are left as they were; only the value, the dependencies and
        // the hash are copied.
        ValidatingStateRecord r = (ValidatingStateRecord) value;
        objects = r.objects;
        this.value = r.value;
        hash = r.hash;
    }

    @Override
    public final StateRecord b(long id) {
        return new ValidatingStateRecord(id);
    }

    public final boolean isValid(DerivedSnapshotState derivedState, Snapshot snapshot) {
        boolean invalid;
        synchronized (ld1.c) {
            // Both counters are read under ld1.c so they are compared as a pair with the
            // snapshot's g() and h().
            invalid = readVersion != snapshot.g() || writeCount != snapshot.h();
        }

        // Example: with unchanged counters and a set value, the record is valid without hashing;
        // with changed counters, it is valid only if computeHash still equals hash; an unset value
        // is never valid.
        boolean isValid = value != unsetValue &&
            (!invalid || hash == computeHash(derivedState, snapshot));

        // Counters are refreshed only on success, so a failed check keeps the old ones and the
        // next call hashes again.
        if (isValid && invalid) {
            synchronized (ld1.c) {
                readVersion = snapshot.g();
                writeCount = snapshot.h();
            }
        }
        return isValid;
    }

    public final int computeHash(DerivedSnapshotState derivedState, Snapshot snapshot) {
        MutableObjectIntMap deps;
        synchronized (ld1.c) {
            // Only the map reference is taken under the lock; the walk itself runs outside it.
            deps = objects;
        }
        // Seed 7; each contribution is folded in as result * 31 + value, in the map's slot order.
        int result = 7;
        // An empty map skips the observers and returns 7.
        if (deps.e != 0) {
            MutableVector readObservers = DerivedStateObservers.a();
            Object[] observers = readObservers.g;
            int observerCount = readObservers.i;
            // Each observer gets b() before the walk and a() after it, in the finally block, so
            // a() still runs if the walk throws.
            for (int k = 0; k < observerCount; k++) {
                ((DerivedStateObserver) observers[k]).b();
            }
            try {
                Object[] keys = deps.b;
                int[] kinds = deps.c_2;
                long[] metadata = deps.a;
                // max indexes the last metadata word visited, the array length minus 2.
                int max = metadata.length - 2;
                // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
                if (max >= 0) {
                    int i = 0;
                    while (true) {
                        long x = metadata[i];
                        if ((~x << 7 & x & 0x8080808080808080L) != 0x8080808080808080L) {
                            // (~(i - max)) >>> 31 is 1 only when i equals max, so earlier words
                            // cover 8 slots and the last covers 7. Example: metadata of length 3
                            // gives max 1, so word 0 scans 8 slots and word 1 scans 7, 15 in all.
                            int bitCount = 8 - ((~(i - max)) >>> 31);
                            for (int j = 0; j < bitCount; j++) {
                                // Tests the low byte; x is then shifted right by 8 to bring the
                                // next slot down.
                                if ((x & 0xFFL) < 0x80L) {
                                    // The slot index is word * 8 + byte position; for example,
                                    // word 1, byte 2 is slot 10.
                                    int index = (i << 3) + j;
                                    Object obj = keys[index];
                                    if (kinds[index] == 1) {
                                        if (obj instanceof DerivedSnapshotState) {
                                            DerivedSnapshotState ds = (DerivedSnapshotState) obj;
                                            // For a DerivedSnapshotState dependency, its current record's own
                                            // dependency keys are hashed by identity, then that
                                            // record itself.
                                            ValidatingStateRecord rr = (ValidatingStateRecord)
                                                ld1.g(ds.j, snapshot);
                                            // The nested walk uses the same 8-slot layout but
                                            // hashes every occupied key, whatever its int.
                                            rr = ds.g(
                                                rr, snapshot, false, ds.h);
                                            MutableObjectIntMap nestedDeps = rr.objects;
                                            Object[] nestedKeys = nestedDeps.b;
                                            long[] nestedMeta = nestedDeps.a;
                                            int nestedMax = nestedMeta.length - 2;
                                            if (nestedMax >= 0) {
                                                int si = 0;
                                                while (true) {
                                                    long sx = nestedMeta[si];
                                                    if ((~sx << 7 & sx & 0x8080808080808080L) != 0x8080808080808080L) {
                                                        int sbc = 8 - ((~(si - nestedMax)) >>> 31);
                                                        for (int sj = 0; sj < sbc; sj++) {
                                                            if ((sx & 0xFFL) < 0x80L) {
                                                                result = (result * 31) + System.identityHashCode(nestedKeys[(si << 3) + sj]);
                                                            }
                                                            sx = sx >> 8;
                                                        }
                                                        if (sbc != 8) break;
                                                    }
                                                    if (si == nestedMax) break;
                                                    si++;
                                                }
                                            }
                                            // Identity and field a tie the hash to the exact
                                            // record object, so a new record written for a
                                            // dependency changes the hash even if its value is
                                            // equal.
                                            result = (result * 31) + System.identityHashCode(rr);
                                            result = (result * 31) + Long.hashCode(rr.a);
                                        } else {
                                            // Any other dependency is cast to StateObject; its
                                            // current record from ld1.g contributes identity and
                                            // field a.
                                            StateObject so = (StateObject) obj;
                                            StateRecord record = ld1.g(
                                                so.a(), snapshot);
                                            result = (result * 31) + System.identityHashCode(record);
                                            result = (result * 31) + Long.hashCode(record.a);
                                        }
                                    }
                                }
                                x = x >> 8;
                            }
                            // A partial word can only be the last one, so the walk ends there.
                            if (bitCount != 8) break;
                        }
                        if (i == max) break;
                        i = i + 1;
                    }
                }
            } finally {
                Object[] observersAfter = readObservers.g;
                int countAfter = readObservers.i;
                for (int k = 0; k < countAfter; k++) {
                    ((DerivedStateObserver) observersAfter[k]).a();
                }
            }
        }
        return result;
    }
}
