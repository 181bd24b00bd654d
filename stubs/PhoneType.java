// Stands in for the phone variant of a Compose platform default.
package unnamed;

public final class PhoneType {
    public static final PhoneType DEFAULT = new PhoneType();

    private PhoneType() {
    }
}
