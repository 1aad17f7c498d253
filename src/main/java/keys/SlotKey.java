package keys;

import text.TextUtil;
import elements.Slot;
import elements.Version;

/**
 * Key built from two slots and a version; equals and hashCode call first and slot directly, so
 * both must be non-null, while second may be null.
 */
public final class SlotKey {
    public final Version slot;
    public final Slot first;
    public final Slot second;

    public SlotKey(Slot s1, Slot s2, Version b) {
        first = s1;
        second = s2;
        slot = b;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof SlotKey) {
            final SlotKey that = (SlotKey)other;

            // Order matters: (a, b) and (b, a) are different keys even though their hashes match,
            // because XOR is symmetric.
            return
                this.first.equals(that.first) &&
                (this.second == null ?
                    that.second == null :
                    this.second.equals(that.second)) &&
                this.slot.equals(that.slot);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return
            this.first.hashCode() ^
            (this.second == null ? 0 : this.second.hashCode()) ^
            (this.slot.hashCode());
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(first).append(" , ").append(second).append(" : ");
        return TextUtil.appendAndBuild(slot == null ? "null" : Integer.valueOf(slot.value), " ]", builder);
    }

}
