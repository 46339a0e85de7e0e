/*
 * Holds one fixed integer identifier, app_icon, for a mipmap resource.
 */
package dream.villa.draw.sand;

public final class MipmapIds {

    public static final int app_icon = 2131492864;
}
