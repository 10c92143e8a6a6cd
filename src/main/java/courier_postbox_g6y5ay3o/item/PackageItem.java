/*
 * Decides what using a package does: a stack whose custom data holds a true "sent" flag is
 * unpacked, any other stack opens the package screen. Unpacking reads the container component into
 * four slots, drops a copy of each non-empty stack as an item entity at the player, and shrinks
 * the held stack by one. Opening passes the same held stack to PackageScreenHandler, so that
 * handler reads and writes this package. Both branches act only when the world flag is false, and
 * both return the same result value.
 */
package courier_postbox_g6y5ay3o.item;

import courier_postbox_g6y5ay3o.screen.PackageScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_747;
import net.minecraft.class_9279;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class PackageItem extends class_1792 {
    public PackageItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The stack in the used hand is the package that gets unpacked or handed to the screen
        // handler.
        class_1799 stack = user.method_5998(hand);
        
        // Check if package has been sent (stored in custom data component "sent" field)
        boolean sent = false;
        class_9279 custom = stack.method_58694(class_9334.field_49628);
        if (custom != null) {
            class_2487 nbt = custom.method_57463();
            // A missing "sent" key reads as false, so a new package opens the screen instead of
            // unpacking.
            sent = nbt.method_10577("sent").orElse(false);
        }
        
        if (sent) {
            // Spawn item entities near the player
            if (!world.field_9236) {
                // Read container data (container component) into a list of items
                class_9288 container = stack.method_58694(class_9334.field_49622);
                if (container != null) {
                    // Four empty slots matching the package handler's four-slot inventory; slots
                    // the container leaves unfilled stay empty and are skipped below.
                    class_2371<class_1799> items = class_2371.method_10213(4, class_1799.field_8037);
                    container.method_57492(items);

                    for (class_1799 item : items) {
                        if (!item.method_7960()) {
                            // Each entity gets a copy of the stack, spawned 0.5 above the player's
                            // Y position, so shrinking the package afterwards cannot affect what
                            // was dropped.
                            class_1542 itemEntity = new class_1542(world, user.method_23317(), user.method_23318() + 0.5D, user.method_23321(), item.method_7972());
                            world.method_8649(itemEntity);
                        }
                    }
                }

                // remove the package item from the player's hand
                stack.method_7934(1);
            }
            return class_1269.field_5812;
        } else {
            if (!world.field_9236) {
                // Open package screen
                user.method_17355(new class_747((syncId, playerInv, player) ->
                    new PackageScreenHandler(syncId, playerInv, stack), class_2561.method_43471("item.courier-postbox-g6y5ay3o.package")));
            }
            return class_1269.field_5812;
        }
    }
}
