// Stands in for kotlin.random.AbstractPlatformRandom, with a() as its getImpl().
package unnamed;

import java.util.Random;

public abstract class h0 extends kotlin.random.AbstractPlatformRandom {
    public abstract Random a();

    @Override
    public Random getImpl() {
        return a();
    }
}
