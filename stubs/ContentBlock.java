// Stands in for a composable () -> Unit lambda as its callers invoke it.
package unnamed;

public interface ContentBlock {
    void render(Composer composer, int changed);
}
