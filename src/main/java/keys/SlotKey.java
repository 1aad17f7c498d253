/*
 * Value key that compares and hashes all three of its fields, with the second slot allowed to be
 * absent.
 */
package keys;

import text.TextUtil;
import elements.Slot;
import elements.Version;

/**
 * Key built from two slots and a version; equals and hashCode call first and version directly, so
 * both must be non-null, while second may be null.
 */
public final class SlotKey {
    public final Version version;
    public final Slot first;
    public final Slot second;

    public SlotKey(Slot first, Slot second, Version version) {
        this.first = first;
        this.second = second;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof SlotKey) {
            final SlotKey that = (SlotKey)other;

            return
                this.first.equals(that.first) &&
                (this.second == null ?
                    that.second == null :
                    this.second.equals(that.second)) &&
                this.version.equals(that.version);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes, with 0 standing in for a null second, so equal keys always hash
        // alike. Swapping first and second gives the same hash even though those keys are not
        // equal unless the two slots match.
        return
            this.first.hashCode() ^
            (this.second == null ? 0 : this.second.hashCode()) ^
            (this.version.hashCode());
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(first).append(" , ").append(second).append(" : ");
        // Unlike equals and hashCode, toString accepts a null version and prints "null" in place
        // of its value.
        return TextUtil.appendAndBuild(version == null ? "null" : Integer.valueOf(version.value), " ]", builder);
    }

}
