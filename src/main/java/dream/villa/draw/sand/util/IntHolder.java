package dream.villa.draw.sand.util;

/**
 * Mutable int box, used as the element type of BitmapUtils.entries.
 */
public class IntHolder {
    int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(int i) {
        this.value = i;
    }

    public IntHolder(int i) {
        this.value = i;
    }
}
