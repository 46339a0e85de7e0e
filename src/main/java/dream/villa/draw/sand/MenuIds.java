/*
 * Holds two fixed integer identifiers for menu entries, one per constant.
 */
package dream.villa.draw.sand;

public final class MenuIds {

    public static final int menu_addtext = 2131427328;
    public static final int menu_smiley = 2131427329;
}
