// Stand-in for Minecraft's PlayerInventory: the hotbar (0-8) and main (9-35) slots.
package net.minecraft;

import java.util.stream.IntStream;

public class class_1661 extends class_1277 {
    public int field_7545;

    public class_1661() {
        // No armor or offhand slots.
        super(36);
    }

    public boolean method_7394(class_1799 stack) {
        return class_1735.insert(stack, IntStream.range(0, 36).mapToObj(slot -> new class_1735(this, slot, 0, 0)).toList());
    }
}
