/*
 * Mutable pair of a string name and an int value with plain getters and setters and no checks, so
 * the name may be null and the value any int.
 */
package dream.villa.draw.sand.model;

public class NamedValue {
    String name;
    int value;

    public NamedValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
