package keys;

import static org.junit.Assert.*;

import elements.Slot;
import elements.Version;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;

public class KeysTest {

    // ItemList compares by a copy of its items; flags take no part
    @Test
    public void itemListIgnoresFlags() {
        ArrayList<Object> ids = new ArrayList<>(Arrays.asList(1, 2));
        ItemList a = new ItemList(ids, 1), b = new ItemList(new ArrayList<>(ids), 7);
        ids.add(3);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ItemList(ids, 1));
        assertEquals("{ [1, 2] }", a.toString());
    }

    // SlotKey finds its map entry by equal parts; order and version matter, second may be null
    @Test
    public void slotKeyOrderMatters() {
        Slot x = new Slot("x"), y = new Slot("y");
        Version v = new Version(3);
        SlotKey k = new SlotKey(x, y, v), swapped = new SlotKey(y, x, v);
        HashMap<SlotKey, String> map = new HashMap<>();
        map.put(k, "k");
        assertEquals("k", map.get(new SlotKey(new Slot("x"), new Slot("y"), new Version(3))));
        assertEquals(k.hashCode(), swapped.hashCode());
        assertNull(map.get(swapped));
        assertNull(map.get(new SlotKey(x, y, new Version(4))));
        assertEquals(new SlotKey(x, null, v), new SlotKey(x, null, v));
        assertNotEquals(new SlotKey(x, null, v), k);
        assertEquals("[ x , y : 3 ]", k.toString());
    }
}
