// Stands in for Compose's KeyboardOptions (keyboardType, imeAction, default mask); imeAction 7 is Done.
package unnamed;

public final class KeyboardSettings {
    public final int imeAction;

    public KeyboardSettings(int keyboardType, int imeAction, int defaults) {
        this.imeAction = imeAction;
    }
}
