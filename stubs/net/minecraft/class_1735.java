// Stand-in for Minecraft's Slot: one inventory index placed in a menu.
package net.minecraft;

import java.util.List;

public class class_1735 {
    private final class_1263 inventory;
    private final int index;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
        inventory.method_5431();
    }

    // Merges the stack into matching stacks of the slots, then fills empty ones; true when any moved.
    static boolean insert(class_1799 stack, List<class_1735> slots) {
        boolean moved = false;
        for (boolean filling : new boolean[] {false, true}) {
            for (class_1735 slot : slots) {
                class_1799 held = slot.method_7677();
                // Room counts only the item's stack limit, where Minecraft's insertItem also caps
                // it by the slot's own limit.
                int room = Math.min(stack.method_7947(), stack.method_7914() - held.method_7947());
                if (room <= 0 || !slot.method_7680(stack) || held.method_7960() != filling
                        || !filling && !class_1799.method_31577(held, stack)) continue;
                if (filling) {
                    slot.method_53512(stack.method_7971(room));
                } else {
                    held.method_7933(room);
                    stack.method_7934(room);
                    slot.method_7668();
                }
                moved = true;
            }
        }
        return moved;
    }
}
