package courier_postbox_g6y5ay3o.screen;

import courier_postbox_g6y5ay3o.CourierPostbox;
import courier_postbox_g6y5ay3o.block.CourierPostboxBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Menu slots: 0 is the postbox, 1-27 the main inventory, and 28-36 the hotbar.
 */
public class CourierPostboxScreenHandler extends class_1703 {
    // Null on the client, which only mirrors the slot.
    private final CourierPostboxBlockEntity blockEntity;

    // Client constructor
    public CourierPostboxScreenHandler(int syncId, class_1661 playerInventory) {
        // The client's one-slot inventory starts empty and only mirrors the server's postbox slot.
        this(syncId, playerInventory, new class_1277(1), null);
    }

    public CourierPostboxScreenHandler(int syncId, class_1661 playerInventory, CourierPostboxBlockEntity blockEntity) {
        // The server's slot reads and writes the block entity's own inventory, so moves land in
        // the postbox directly.
        this(syncId, playerInventory, blockEntity.getInventory(), blockEntity);
    }

    private CourierPostboxScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, CourierPostboxBlockEntity blockEntity) {
        super(CourierPostbox.COURIER_POSTBOX_SCREEN_HANDLER_TYPE, syncId);
        this.blockEntity = blockEntity;

        // The postbox slot is centred below the screen's 28-pixel header.
        this.method_7621(new class_1735(inventory, 0, 80, 40));

        // Add player inventory slots, as in PackageScreenHandler
        int playerInvY = 84;
        // Rows sit at y 84, 102 and 120. For example, row 2, column 8 is inventory index 35 at x
        // 152, y 120.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player inventory indices 9-35 become menu slots 1-27.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, playerInvY + row * 18));
            }
        }

        // Add hotbar slots
        for (int col = 0; col < 9; ++col) {
            // Hotbar indices 0-8 become menu slots 28-36, at x 8 to 152 on y 142.
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
    }

    public CourierPostboxBlockEntity getBlockEntity() {
        return blockEntity;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The client, which has no block entity, never closes the menu itself. Only the server
        // asks the postbox.
        return blockEntity == null || blockEntity.canPlayerUse(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Stays empty when the clicked slot holds nothing.
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);

        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            // The caller gets a copy of the stack as it was before the move.
            newStack = originalStack.method_7972();

            if (slotIndex == 0) {
                // Moving from the postbox slot to player inventory
                if (!this.method_7616(originalStack, 1, 37, true)) {
                    return class_1799.field_8037;
                }
            } else {
                // Moving from player inventory to the postbox slot
                if (!this.method_7616(originalStack, 0, 1, false)) {
                    return class_1799.field_8037;
                }
            }

            // A fully moved stack leaves EMPTY in the slot. Otherwise the slot is told its stack
            // changed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return newStack;
    }
}
