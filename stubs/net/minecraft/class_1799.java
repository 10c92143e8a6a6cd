// Stand-in for Minecraft's ItemStack: an item, a count and the stack's components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    private static final class_1792 AIR = new class_1792(new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "air"))));
    public static final class_1799 field_8037 = new class_1799(AIR, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == AIR || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? AIR : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    /**
     * Reads only the item's limit, where Minecraft's ItemStack takes it from the stack's max stack
     * size component.
     */
    public int method_7914() {
        return item.maxCount;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        class_1799 split = method_7972();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components);
    }

    /**
     * A custom name component is not consulted here, unlike Minecraft, where it overrides the
     * item's name.
     */
    public class_2561 method_7964() {
        if (method_7960()) return class_2561.method_43470("Air");
        return class_2561.method_43471("item." + item.key.value().method_12836() + "." + item.key.value().method_12832());
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }
}
