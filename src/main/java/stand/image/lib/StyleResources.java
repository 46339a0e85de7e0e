/*
 * Holds a single style id, CustomtransparentDialog, as a hex int constant in an instantiable
 * class.
 */
package stand.image.lib;

/**
 * Ids of style resources, all with type byte 0x0e under package 0x7f, the type after strings
 * (0x0d). The value is pinned in res/values/public.xml.
 */
public final class StyleResources {
    public static final int CustomtransparentDialog = 0x7f0e00c6;
    public StyleResources() { }
}
