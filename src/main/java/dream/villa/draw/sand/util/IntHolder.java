/*
 * Mutable box around a single int, readable and replaceable through its getter and setter;
 * instances are what the static BitmapUtils.entries list holds.
 */
package dream.villa.draw.sand.util;

public class IntHolder {
    int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
