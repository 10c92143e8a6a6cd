package courier_postbox_g6y5ay3o.screen;

import courier_postbox_g6y5ay3o.CourierPostbox;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Menu slots: 0-3 are the package, 4-30 the main inventory, and 31-39 the hotbar. The slot holding
 * the opened package may be locked.
 */
public class PackageScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_1799 packageStack;
    // track the player inventory index of the package when opened so it cannot be moved
    private int lockedPlayerSlotIndex = -1;
    private class_1735 lockedSlotRef = null;
    
    // Client constructor
    public PackageScreenHandler(int syncId, class_1661 playerInventory) {
        // With the empty stack, no contents are loaded and no slot is locked.
        this(syncId, playerInventory, class_1799.field_8037);
    }
    
    public PackageScreenHandler(int syncId, class_1661 playerInventory, class_1799 packageStack) {
        super(CourierPostbox.COURIER_PACKAGE_SCREEN_HANDLER_TYPE, syncId);
        this.packageStack = packageStack;
        this.inventory = new class_1277(4);
        
        // Load items from package container
        if (!packageStack.method_7960()) {
            // Always four entries, whatever the container holds, so all four slots get a value.
            class_2371<class_1799> items = class_2371.method_10213(4, class_1799.field_8037);
            class_9288 container = packageStack.method_58694(class_9334.field_49622);
            if (container != null) {
                container.method_57492(items);
                for (int i = 0; i < items.size(); i++) {
                    inventory.method_5447(i, items.get(i));
                }
            }
        }
        
        // Determine which player inventory index (if any) is the opened package so we can prevent moving it
        this.lockedPlayerSlotIndex = findLockedPlayerSlotIndex(playerInventory, packageStack);

        // Add package slots (0-3)
        int startX = 80;
        int startY = 32;
        // Four slots 18 pixels apart, centred on x=80: at x=53, 71, 89 and 107, all at y=22.
        this.method_7621(new class_1735(inventory, 0, startX - 27, startY - 10));
        this.method_7621(new class_1735(inventory, 1, startX - 9, startY - 10));
        this.method_7621(new class_1735(inventory, 2, startX + 9, startY - 10));
        this.method_7621(new class_1735(inventory, 3, startX + 27, startY - 10));

        // Add player inventory slots
        int playerInvY = 84;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player inventory indices 9-35 become menu slots 4-30.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, playerInvY + row * 18));
            }
        }

        // Add hotbar slots. If the player's hotbar contains the package,
        // substitute a locked slot that refuses any insert/interact so the package can never be moved.
        for (int col = 0; col < 9; ++col) {
            // hotbar occupies indices 0..8 in PlayerInventory
            int sx = 8 + col * 18;
            // The hotbar sits at y=142, which is 4 pixels below the last main row (84+2*18=120,
            // plus 18 = 138).
            int sy = 142;
            // Only a hotbar index is ever replaced. If the package was found at index 9 or above,
            // every slot here is a plain one.
            if (col == this.lockedPlayerSlotIndex) {
                class_1735 locked = new class_1735(playerInventory, col, sx, sy) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        return false; // outright refuse insertion
                    }

                    @Override
                    public boolean method_7674(class_1657 player) {
                        return false; // refuse removal
                    }
                };
                this.lockedSlotRef = locked;
                this.method_7621(locked);
            } else {
                this.method_7621(new class_1735(playerInventory, col, sx, sy));
            }
        }
    }

    /**
     * Find index in player's inventory that contains the passed packageStack.
     * We check identity first, then equality, then fallback to any package item.
     */
    private int findLockedPlayerSlotIndex(class_1661 playerInventory, class_1799 stack) {
        // The search order is: same instance, then an equal stack, then any package item. Each
        // pass returns the lowest matching index; the method returns -1 when nothing matches.
        if (stack == null || stack.method_7960()) {
            return -1;
        }

        // First: identity
        for (int i = 0; i < playerInventory.method_5439(); ++i) {
            if (playerInventory.method_5438(i) == stack) {
                return i;
            }
        }

        // Second: equality
        for (int i = 0; i < playerInventory.method_5439(); ++i) {
            class_1799 s = playerInventory.method_5438(i);
            if (!s.method_7960() && class_1799.method_7973(stack, s)) {
                return i;
            }
        }

        // Third: any item with the package item type (fallback)
        for (int i = 0; i < playerInventory.method_5439(); ++i) {
            class_1799 s = playerInventory.method_5438(i);
            // This pass returns the lowest-index package item, whichever package that is.
            if (s.method_31574(CourierPostbox.COURIER_PACKAGE_ITEM)) {
                return i;
            }
        }

        return -1;
    }
    
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
    
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        
        // Prevent quick-moving the locked (opened package) slot
        if (slot == this.lockedSlotRef) {
            return class_1799.field_8037;
        }

        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            if (slotIndex >= 0 && slotIndex < 4) {
                // Moving from package slots to player inventory
                if (!this.method_7616(originalStack, 4, 40, true)) {
                    return class_1799.field_8037;
                }
            } else {
                // Moving from player inventory to package slots
                if (!this.method_7616(originalStack, 0, 4, false)) {
                    return class_1799.field_8037;
                }
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return newStack;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Prevent any interaction with the locked slot index (the opened package) for any action type
        if (this.lockedSlotRef != null && slotIndex >= 0 && slotIndex < this.field_7761.size()) {
            class_1735 s = this.field_7761.get(slotIndex);
            if (s == this.lockedSlotRef) {
                return; // no-op
            }
        }

        // Extra guard: disallow swapping directly into/from the locked player inventory index
        if (actionType == class_1713.field_7791) {
            // For the swap action, the button value is a player inventory index. A swap with the
            // locked index is refused from any slot.
            if (button == this.lockedPlayerSlotIndex) {
                return;
            }
        }

        super.method_7593(slotIndex, button, actionType, player);
    }
    
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        
        // Save inventory changes back to container component
        if (!player.method_37908().field_9236) {
            // The passed-in packageStack may be stale (could be a client copy). Re-locate the
            // live ItemStack in the server's inventory before saving.
            class_1799 target = findPackageStack(player);
            if (!target.method_7960()) {
                class_2371<class_1799> items = class_2371.method_10213(4, class_1799.field_8037);
                // All four slots are written, so a slot emptied in the menu clears its entry in
                // the package.
                for (int i = 0; i < 4; i++) {
                    items.set(i, inventory.method_5438(i));
                }

                class_9288 container = class_9288.method_57493(items);
                // Replaces the whole container component on the stack that was found.
                target.method_57379(class_9334.field_49622, container);
            }
        }
    }

    /**
     * Try to locate the live package ItemStack on the player. Prefer the stack passed in,
     * then any package-typed stack in inventory.
     * Returns ItemStack.EMPTY if nothing found.
     */
    private class_1799 findPackageStack(class_1657 player) {
        // prefer the stack passed in (may be same instance)
        if (!packageStack.method_7960() && packageStack.method_31574(CourierPostbox.COURIER_PACKAGE_ITEM)) {
            return packageStack;
        }

        // search inventory
        for (int i = 0; i < player.method_31548().method_5439(); ++i) {
            class_1799 s = player.method_31548().method_5438(i);
            if (s.method_31574(CourierPostbox.COURIER_PACKAGE_ITEM)) {
                return s;
            }
        }

        return class_1799.field_8037;
    }
}
