package dream.villa.draw.sand.model;

/**
 * Mutable pair of a name and an int value. Both can change after construction.
 */
public class NamedValue {
    String name;
    int value;

    public NamedValue(String str, int i) {
        this.name = str;
        this.value = i;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int i) {
        this.value = i;
    }
}
