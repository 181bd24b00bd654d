/*
 * Mutable holder for a session's value, block, job, owner handle and its active, cancelled and
 * dirty flags, with no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class SessionState {
    public Object value;
    public Function2 block;
    public Job continuation;
    public boolean isActive;
    public boolean isCancelled;
    public Owner handle;
    public boolean isDirty;
}
