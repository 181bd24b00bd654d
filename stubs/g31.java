// Stands in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (element g).
package unnamed;

public final class g31 {
    public boolean g;
}
