// Stand-in for Minecraft's NbtCompound: values by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    final Map<String, Object> values = new HashMap<>();

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public Optional<Boolean> method_10577(String key) {
        return values.get(key) instanceof Boolean value ? Optional.of(value) : Optional.empty();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        // Shares nested values, unlike Minecraft's copy, which copies them deeply.
        copy.values.putAll(values);
        return copy;
    }
}
