// Stand-in for Minecraft's ScreenHandler: a menu's slots, the cursor stack and slot clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    final class_3917<?> type;
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public class_1799 method_34255() {
        return cursor;
    }

    /**
     * Quick move runs once and pickup ignores the button, where Minecraft repeats quick move while
     * it returns the same item and picks up half a stack on a right click.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 stack = slot.method_7677();
        if (actionType == class_1713.field_7794) {
            if (slot.method_7674(player)) method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7791) {
            // button is the hotbar index swapped with the slot
            class_1661 inventory = player.method_31548();
            class_1799 hotbar = inventory.method_5438(button);
            if ((stack.method_7960() || slot.method_7674(player)) && (hotbar.method_7960() || slot.method_7680(hotbar))) {
                inventory.method_5447(button, stack);
                slot.method_53512(hotbar);
            }
        } else if (cursor.method_7960()) {
            if (slot.method_7674(player)) {
                cursor = stack;
                slot.method_53512(class_1799.field_8037);
            }
        } else if (slot.method_7680(cursor) && !class_1735.insert(cursor, List.of(slot)) && slot.method_7674(player)) {
            slot.method_53512(cursor);
            cursor = stack;
        }
    }

    public void method_7595(class_1657 player) {
        // Any rest the inventory cannot take is lost here, where Minecraft drops it in the world.
        player.method_31548().method_7394(cursor);
        cursor = class_1799.field_8037;
    }

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        List<class_1735> slots = new ArrayList<>(field_7761.subList(start, end));
        if (fromLast) Collections.reverse(slots);
        return class_1735.insert(stack, slots);
    }
}
