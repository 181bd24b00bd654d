package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Plain mutable holder with no behavior; every field starts as null or false.
 */
public final class SessionState {
    public Object value;
    public Function2 block;
    public Job2 continuation;
    public boolean isActive;
    public boolean isCancelled;
    public Owner handle;
    public boolean isDirty;
}
