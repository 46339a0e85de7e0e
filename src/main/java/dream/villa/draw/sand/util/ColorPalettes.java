/*
 * Supplies colour lists for pickers and gradients. loadColorPalette builds one long list of 67
 * colours into a shared static field. Fourteen getters each return a fresh int array: one with
 * five entries and thirteen with two. Every value comes from Color.parseColor on a fixed hex
 * string, so a malformed string would throw IllegalArgumentException as soon as its method runs.
 * The getters do not touch the static fields, so they can be called in any order and before or
 * after loadColorPalette.
 */
package dream.villa.draw.sand.util;

import android.graphics.Color;

import java.util.ArrayList;

public class ColorPalettes {
    /**
     * Stays null until loadColorPalette runs, so any code reading it first sees null rather than
     * an empty list.
     */
    public static ArrayList<Integer> colors = null;
    public static ArrayList<Integer> colorsSecondary = null;
    /**
     * Each call makes a new list and stores it in colors, then returns that same list. Any list
     * obtained from an earlier call keeps its own entries and is no longer the one in the field.
     */
    public static ArrayList<Integer> loadColorPalette() {

        // A fresh list means repeated calls never double the entries; a second call still yields
        // exactly 67 colours.
        colors = new ArrayList<Integer>();

        // Entries are added in blocks of four separated by blank lines, so a block starts at index
        // 0, 4, 8 and so on. Indexes follow this order.
        colors.add(Color.parseColor("#EF5350"));
        colors.add(Color.parseColor("#E53935"));
        colors.add(Color.parseColor("#C62828"));
        colors.add(Color.parseColor("#B71C1C"));

        colors.add(Color.parseColor("#EC407A"));
        colors.add(Color.parseColor("#D81B60"));
        colors.add(Color.parseColor("#AD1457"));
        colors.add(Color.parseColor("#880E4F"));

        colors.add(Color.parseColor("#AB47BC"));
        colors.add(Color.parseColor("#8E24AA"));
        colors.add(Color.parseColor("#6A1B9A"));
        colors.add(Color.parseColor("#4A148C"));

        colors.add(Color.parseColor("#7E57C2"));
        colors.add(Color.parseColor("#5E35B1"));
        colors.add(Color.parseColor("#4527A0"));
        colors.add(Color.parseColor("#311B92"));

        colors.add(Color.parseColor("#5C6BC0"));
        colors.add(Color.parseColor("#3949AB"));
        colors.add(Color.parseColor("#283593"));
        colors.add(Color.parseColor("#1A237E"));

        colors.add(Color.parseColor("#42A5F5"));
        colors.add(Color.parseColor("#1E88E5"));
        colors.add(Color.parseColor("#1565C0"));
        colors.add(Color.parseColor("#0D47A1"));

        colors.add(Color.parseColor("#29B6F6"));
        colors.add(Color.parseColor("#039BE5"));
        colors.add(Color.parseColor("#0277BD"));
        colors.add(Color.parseColor("#01579B"));

        colors.add(Color.parseColor("#26C6DA"));
        colors.add(Color.parseColor("#00ACC1"));
        colors.add(Color.parseColor("#00838F"));
        colors.add(Color.parseColor("#006064"));

        colors.add(Color.parseColor("#26A69A"));
        colors.add(Color.parseColor("#00897B"));
        colors.add(Color.parseColor("#00695C"));
        colors.add(Color.parseColor("#004D40"));

        colors.add(Color.parseColor("#66BB6A"));
        colors.add(Color.parseColor("#43A047"));
        colors.add(Color.parseColor("#2E7D32"));
        colors.add(Color.parseColor("#1B5E20"));

        colors.add(Color.parseColor("#9CCC65"));
        colors.add(Color.parseColor("#7CB342"));
        colors.add(Color.parseColor("#558B2F"));
        colors.add(Color.parseColor("#33691E"));

        colors.add(Color.parseColor("#D4E157"));
        colors.add(Color.parseColor("#C0CA33"));
        colors.add(Color.parseColor("#9E9D24"));
        colors.add(Color.parseColor("#827717"));

        colors.add(Color.parseColor("#FFEE58"));
        colors.add(Color.parseColor("#FDD835"));
        colors.add(Color.parseColor("#F9A825"));
        colors.add(Color.parseColor("#F57F17"));

        colors.add(Color.parseColor("#FF7043"));
        colors.add(Color.parseColor("#F4511E"));
        colors.add(Color.parseColor("#D84315"));
        colors.add(Color.parseColor("#BF360C"));

        colors.add(Color.parseColor("#8D6E63"));
        colors.add(Color.parseColor("#6D4C41"));
        colors.add(Color.parseColor("#4E342E"));
        colors.add(Color.parseColor("#3E2723"));

        colors.add(Color.parseColor("#BDBDBD"));
        colors.add(Color.parseColor("#757575"));
        colors.add(Color.parseColor("#424242"));
        colors.add(Color.parseColor("#212121"));

        // The final block has only three entries, which makes the last index 66 and the total 67.
        colors.add(Color.parseColor("#78909C"));
        colors.add(Color.parseColor("#546E7A"));
        colors.add(Color.parseColor("#37474F"));

        // The caller gets the same object held in the static field, so changes made through either
        // reference are seen by both.
        return colors;
    }

    /**
     * Five entries in a fixed order; callers that step through them get the order listed here.
     */
    public static int[] getRainbowPalette() {
        // This local array shadows the static colors field, so building it leaves the shared list
        // untouched.
        int[] colors = {
                Color.parseColor("#F44336"),  // Red
                Color.parseColor("#FFEB3B"),  // Yellow
                Color.parseColor("#4CAF50"),  // Green
                Color.parseColor("#2196F3"),  // Blue
                Color.parseColor("#673AB7")   // Purple
        };
        // A new array is made on every call, so a caller may change it without affecting later
        // calls.
        return colors;
    }

    /**
     * This and each following getter return exactly two entries, so index 0 and index 1 are the
     * only valid positions.
     */
    public static int[] getYellowOrangePalette() {
        int[] colors = {
                Color.parseColor("#FFEB3B"),  // Yellow
                Color.parseColor("#FF9800")   // Orange
        };
        return colors;
    }

    public static int[] getRedIndigoPalette() {
        int[] colors = {
                Color.parseColor("#F44336"),  // Red
                Color.parseColor("#3F51B5")   // Indigo
        };
        return colors;
    }

    public static int[] getDeepOrangePinkPalette() {
        int[] colors = {
                Color.parseColor("#FF5722"),  // Deep orange
                Color.parseColor("#E91E63")   // Pink
        };
        return colors;
    }

    public static int[] getTealGreyPalette() {
        int[] colors = {
                Color.parseColor("#009688"),  // Teal
                Color.parseColor("#9E9E9E")   // Grey
        };
        return colors;
    }

    public static int[] getCyanIndigoPalette() {
        int[] colors = {
                Color.parseColor("#00BCD4"),  // Cyan
                Color.parseColor("#3F51B5")   // Indigo
        };
        return colors;
    }

    public static int[] getYellowGreenPalette() {
        int[] colors = {
                Color.parseColor("#FFEB3B"),  // Yellow
                Color.parseColor("#4CAF50")   // Green
        };
        return colors;
    }

    public static int[] getLightBluePalette() {
        int[] colors = {
                Color.parseColor("#03A9F4"),  // Light blue
                Color.parseColor("#4CAF50")   // Green
        };
        return colors;
    }

    public static int[] getOrangeBlueGreyPalette() {
        int[] colors = {
                Color.parseColor("#FF5722"),  // Deep orange
                Color.parseColor("#607D8B")   // Blue grey
        };
        return colors;
    }

    public static int[] getOrangePurplePalette() {
        int[] colors = {
                Color.parseColor("#FF5722"),  // Deep orange
                Color.parseColor("#9C27B0")   // Purple
        };
        return colors;
    }

    public static int[] getTealPinkPalette() {
        int[] colors = {
                Color.parseColor("#009688"),  // Teal
                Color.parseColor("#E91E63")   // Pink
        };
        return colors;
    }

    /**
     * Holds the same two values as getOrangePurplePalette in the opposite order, so anything that
     * uses index 0 as its start colour begins from the other end.
     */
    public static int[] getPurpleOrangePalette() {
        int[] colors = {
                Color.parseColor("#9C27B0"),  // Purple
                Color.parseColor("#FF5722")   // Deep orange
        };
        return colors;
    }

    /**
     * Like the other two-entry getters, a new array is built per call and nothing is cached.
     */
    public static int[] getAquaMintPalette() {
        int[] colors = {
                Color.parseColor("#1DE9B6"),  // Aqua
                Color.parseColor("#18FFFF")   // Cyan
        };
        return colors;
    }

    public static int[] getCyanLightGreenPalette() {
        int[] colors = {
                Color.parseColor("#26C6DA"),  // Cyan
                Color.parseColor("#8BC34A")   // Light green
        };
        return colors;
    }

}
