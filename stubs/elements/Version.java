// Stand-in for the SDK's version value: equal when their values are equal.
package elements;

public final class Version {
    public final int value;

    public Version(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Version && value == ((Version) other).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
