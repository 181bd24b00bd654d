// Stands in for okhttp's ExchangeCodec: c() = isResponseComplete.
package unnamed;

public interface sy {
    boolean c();
}
