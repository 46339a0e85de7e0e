/*
 * Constant holder of two consecutive static final ids. Its empty public constructor builds an
 * object with no state, since every field is static.
 */
package stand.image.lib;

/**
 * Ids of animation resources, all with type byte 0x02 under package 0x7f (aapt keeps 0x01 for
 * attributes). They follow the appcompat and design animations and are pinned in
 * res/values/public.xml.
 */
public final class AnimResources {
    public static final int fadein_lib = 0x7f020010;
    public static final int fadeout_lib = 0x7f020011;
    public AnimResources() { }
}
