// Stands in for the restore lambda instance ui-text shares (a71.g): the saved value is restored as it is.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class a71 {
    public static final Function1 g = saved -> saved;
}
