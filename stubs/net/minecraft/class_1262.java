// Stand-in for Minecraft's Inventories: the non-empty stacks of a list, saved in NBT by slot.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public final class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        Map<Integer, class_1799> items = new TreeMap<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) items.put(slot, stacks.get(slot).method_7972());
        }
        // Stores copies of the stacks in a map keyed by slot, where Minecraft writes an NBT list
        // of compounds, each with a Slot byte.
        nbt.values.put("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        if (nbt.values.get("Items") instanceof Map<?, ?> items) {
            items.forEach((slot, stack) -> {
                if ((int) slot < stacks.size()) stacks.set((int) slot, ((class_1799) stack).method_7972());
            });
        }
    }
}
