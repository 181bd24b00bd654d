/*
 * Three immutable texts; Node fills them with the app name, the driver's name and the plate.
 */
package unnamed;

/** The texts of the status card. */
public final class GroupSettings {
    public final String title;
    public final String subtitle;
    public final String description;

    public GroupSettings(String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
