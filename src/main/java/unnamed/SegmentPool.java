/*
 * Recycles z81 segments in per-thread buckets, each holding a linked list of free segments. A
 * thread claims a bucket by swapping in the sentinel a, and hands it back by storing the new list
 * head. While another thread holds a bucket, a recycle drops its segment and a take allocates a
 * new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    // Sentinel put into a bucket while a thread is working on it
    public static final z81 a = new z81(new byte[0], 0, 0, false);
    public static final int b;
    public static final AtomicReference[] c_2;

    static {
        // The bucket count is the highest power of two not above twice the processor count minus
        // one, so b - 1 works as a mask. For example, 4 CPUs give 7, which becomes 4 buckets; 1
        // CPU gives a single bucket with mask 0.
        int bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        b = bucketCount;
        int index = 0;
        AtomicReference[] buckets = new AtomicReference[bucketCount];

        while (index < bucketCount) {
            buckets[index] = new AtomicReference();
            ++index;
        }

        c_2 = buckets;
    }

    public static final void a(z81 segment) {
        // Precondition: the segment must not be linked through f or g, or this fails with "Failed
        // requirement.". Segments with d set are not pooled.
        segment.getClass();
        if (segment.f == null && segment.g == null) {
            if (!segment.d) {
                // Each thread uses the bucket picked by its id
                int bucket = (int) (Thread.currentThread().getId() & (long) (b - 1));
                AtomicReference bucketRef = c_2[bucket];
                z81 lock = a;
                z81 first = (z81) bucketRef.getAndSet(lock);
                // Another thread holds this bucket, so the segment is simply not pooled. The
                // bucket is left as it is, because that thread will restore it.
                if (first == lock) {
                    return;
                }

                int pooledSize;
                if (first != null) {
                    pooledSize = first.c_2;
                } else {
                    pooledSize = 0;
                }

                // The head's c_2 holds the bucket's total size. It grows by 8192 for each segment
                // and is capped at 65536, so a bucket keeps at most 8 segments.
                if (pooledSize >= 65536) {
                    bucketRef.set(first);
                } else {
                    segment.f = first;
                    segment.b = 0;
                    segment.c_2 = pooledSize + 8192;
                    bucketRef.set(segment);
                }
            }
            return;
        }

        Failures.fail("Failed requirement.");
    }

    /**
     * Pops the head of this thread's bucket, clearing its link and size. Every path that takes the
     * sentinel puts a real value back, even when the bucket was empty.
     */
    public static final z81 b() {
        int bucket = (int) (Thread.currentThread().getId() & (long) (b - 1));
        AtomicReference bucketRef = c_2[bucket];
        z81 lock = a;
        z81 first = (z81) bucketRef.getAndSet(lock);
        if (first == lock) {
            return new z81();
        } else if (first == null) {
            bucketRef.set(null);
            return new z81();
        } else {
            bucketRef.set(first.f);
            first.f = null;
            first.c_2 = 0;
            return first;
        }
    }
}
