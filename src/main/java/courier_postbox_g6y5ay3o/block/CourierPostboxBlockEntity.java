/*
 * Holds the single item slot of a postbox block and creates the menu that opens over it. Opening
 * the menu first sends the opening player a list of player names, then hands this entity to a new
 * CourierPostboxScreenHandler. The send handler in CourierPostbox later reaches this entity
 * through that handler, calls canPlayerUse and reads slot 0. Saving and loading pass the slot
 * through a one-element list.
 */
package courier_postbox_g6y5ay3o.block;

import courier_postbox_g6y5ay3o.CourierPostbox;
import courier_postbox_g6y5ay3o.network.PlayerListPayload;
import courier_postbox_g6y5ay3o.screen.CourierPostboxScreenHandler;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1262;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_7225;

public class CourierPostboxBlockEntity extends class_2586 implements class_3908 {
    /**
     * One slot; the send handler only reads and writes index 0, and save and load size their lists
     * to 1 to match.
     */
    private final class_1277 inventory = new class_1277(1);

    public CourierPostboxBlockEntity(class_2338 pos, class_2680 state) {
        super(CourierPostbox.COURIER_POSTBOX_BLOCK_ENTITY_TYPE, pos, state);
    }

    public class_1277 getInventory() {
        return inventory;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.courier-postbox-g6y5ay3o.courier_postbox_g6y5ay3o");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Send player list to the opening player
        if (player instanceof class_3222 serverPlayer) {
            // The list goes out only when the player is a class_3222 with a non-null field_13995;
            // otherwise the menu still opens, without a list.
            if (serverPlayer.field_13995 != null) {
                List<String> playerNames = serverPlayer.field_13995.method_3760().method_14571()
                        .stream()
                        .map(p -> p.method_7334().getName())
                        .collect(Collectors.toList());
                ServerPlayNetworking.send(serverPlayer, new PlayerListPayload(playerNames));
            }
        }

        return new CourierPostboxScreenHandler(syncId, playerInventory, this);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // A fresh list of empty stacks, sized 1 like the inventory, receives the slots so the
        // helper writes them together.
        class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);
        for (int i = 0; i < inventory.method_5439(); i++) {
            items.set(i, inventory.method_5438(i));
        }
        class_1262.method_5426(nbt, items, registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Starts from empty stacks, so an index the helper leaves untouched is written back as
        // empty and clears the slot.
        class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);
        class_1262.method_5429(nbt, items, registryLookup);
        for (int i = 0; i < items.size(); i++) {
            inventory.method_5447(i, items.get(i));
        }
    }

    public boolean canPlayerUse(class_1657 player) {
        // Usable only while the world is set, the world's lookup at field_11867 still returns this
        // very object, and method_5649 gives at most 64 to the block centre; each 0.5 offset moves
        // a coordinate to that centre, e.g. 10 to 10.5.
        return this.field_11863 != null &&
                this.field_11863.method_8321(this.field_11867) == this &&
                player.method_5649(this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 0.5, this.field_11867.method_10260() + 0.5) <= 64.0;
    }
}
