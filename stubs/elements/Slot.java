// Stand-in for the SDK's slot value: equal when their names are equal.
package elements;

public final class Slot {
    public final String name;

    public Slot(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Slot && name.equals(((Slot) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
