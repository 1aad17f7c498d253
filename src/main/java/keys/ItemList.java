/*
 * Wraps a copied list and a flags value, with equality and hashing based only on the items.
 */
package keys;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int flags;

    public ItemList(final ArrayList items, final int flags) {
        // The list is copied, so later changes to the caller's list do not alter this object.
        this.items = new ArrayList<>(items);
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof ItemList) {
            final ItemList that = (ItemList)other;
            return this.items.equals(that.items);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // flags is left out, so lists with equal items but different flags are equal and hash
        // alike.
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
