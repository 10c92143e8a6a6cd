// Stand-in for Minecraft's Registry: values by id.
package net.minecraft;

import java.util.HashMap;

public class class_2378<T> extends HashMap<class_2960, T> {
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value(), entry);
    }

    public static <V, T extends V> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        // Overwrites an existing id; Minecraft's registry rejects duplicates.
        registry.put(id, entry);
        return entry;
    }
}
