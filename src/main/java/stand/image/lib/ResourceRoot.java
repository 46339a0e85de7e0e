/*
 * An empty final class with only a public no-argument constructor and no fields.
 */
package stand.image.lib;

public final class ResourceRoot {
    public ResourceRoot() { }
}
