// Stand-in for Fabric API's ItemGroupEvents: the items each creative tab lists.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Entries> TABS = new HashMap<>();

    public static Entries modifyEntriesEvent(class_5321<?> tab) {
        return TABS.computeIfAbsent(tab, key -> new Entries());
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static final class Entries {
        public final List<class_1792> items = new ArrayList<>();

        public void register(ModifyEntries listener) {
            // Calls the listener at once; Fabric API calls it when the tab is built.
            listener.modifyEntries(this);
        }

        public void method_45421(class_1792 item) {
            items.add(item);
        }
    }
}
