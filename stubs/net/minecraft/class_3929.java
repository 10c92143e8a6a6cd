// Stand-in for Minecraft's HandledScreens: the screen registered for each menu type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title) {
        // A type with no registered screen fails here, where Minecraft logs a warning and opens
        // nothing.
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        class_1661 inventory = client.field_1724.method_31548();
        client.method_1507(provider.create(type.factory.create(id, inventory), inventory, title));
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
