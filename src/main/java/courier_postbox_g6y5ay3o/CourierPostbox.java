/*
 * Registers the postbox block, its block entity type, the postbox and package items and two screen
 * handler types as static fields. On initialization it registers the two payload types, the server
 * handler for item sending and the creative tab entries. A client sends SendItemPayload naming a
 * recipient. The handler checks that the sender's open handler is a postbox handler whose block
 * entity is in reach, takes the stack from slot 0 of that entity, tags package items as sent, and
 * inserts the stack into the named player's inventory, putting any remainder back in the slot.
 * Failures after the container checks are reported to the sender as text messages.
 */
package courier_postbox_g6y5ay3o;

import courier_postbox_g6y5ay3o.block.CourierPostboxBlock;
import courier_postbox_g6y5ay3o.block.CourierPostboxBlockEntity;
import courier_postbox_g6y5ay3o.item.CourierPostboxItem;
import courier_postbox_g6y5ay3o.item.PackageItem;
import courier_postbox_g6y5ay3o.network.PlayerListPayload;
import courier_postbox_g6y5ay3o.network.SendItemPayload;
import courier_postbox_g6y5ay3o.screen.CourierPostboxScreenHandler;
import courier_postbox_g6y5ay3o.screen.PackageScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CourierPostbox implements ModInitializer {
    /**
     * Namespace for every identifier registered here and the logger's name; the block entity's
     * translation key repeats it literally.
     */
    public static final String MOD_ID = "courier-postbox-g6y5ay3o";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Block registry
    public static final class_5321<class_2248> COURIER_POSTBOX_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254,
            class_2960.method_60655(MOD_ID, "courier_postbox_g6y5ay3o"));
    /**
     * Static fields initialize top to bottom, so this block must stay above the block entity type
     * and the postbox item that reference it; declared below them, they would receive null.
     */
    public static final class_2248 COURIER_POSTBOX_BLOCK = class_2378.method_39197(class_7923.field_41175, COURIER_POSTBOX_BLOCK_KEY,
            new CourierPostboxBlock(class_4970.class_2251.method_9637().method_63500(COURIER_POSTBOX_BLOCK_KEY)
                    .method_9629(2.0f, 3.0f).method_29292()));

    // Block Entity registry
    public static final class_2591<CourierPostboxBlockEntity> COURIER_POSTBOX_BLOCK_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(MOD_ID, "courier_postbox_g6y5ay3o"),
            FabricBlockEntityTypeBuilder.create(CourierPostboxBlockEntity::new, COURIER_POSTBOX_BLOCK).build());

    // Item registry
    public static final class_5321<class_1792> COURIER_POSTBOX_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "courier_postbox_g6y5ay3o"));
    /**
     * Shares its path with the block key but is built from a different registry key field, so the
     * two do not clash; it is given 64 where the package item below is given 1.
     */
    public static final class_1792 COURIER_POSTBOX_ITEM = class_2378.method_39197(class_7923.field_41178, COURIER_POSTBOX_ITEM_KEY,
            new CourierPostboxItem(COURIER_POSTBOX_BLOCK, new class_1792.class_1793().method_63686(COURIER_POSTBOX_ITEM_KEY)
                    .method_7889(64)));

    // Courier Package Item registry
    public static final class_5321<class_1792> COURIER_PACKAGE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "package"));
    public static final class_1792 COURIER_PACKAGE_ITEM = class_2378.method_39197(class_7923.field_41178, COURIER_PACKAGE_ITEM_KEY,
            new PackageItem(new class_1792.class_1793().method_63686(COURIER_PACKAGE_ITEM_KEY)
                    .method_7889(1)));

    // Screen Handler registry
    public static final class_5321<class_3917<?>> COURIER_POSTBOX_SCREEN_HANDLER_KEY = class_5321.method_29179(class_7924.field_41207,
            class_2960.method_60655(MOD_ID, "courier_postbox_g6y5ay3o"));

    /**
     * Both screen handler types are built the same way from a handler constructor and
     * class_7701.field_40182; the client initializer pairs each with its screen.
     */
    public static final class_3917<CourierPostboxScreenHandler> COURIER_POSTBOX_SCREEN_HANDLER_TYPE =
            class_2378.method_39197(
                    class_7923.field_41187,
                    COURIER_POSTBOX_SCREEN_HANDLER_KEY,
                    new class_3917<>(CourierPostboxScreenHandler::new, class_7701.field_40182)
            );

    // Package Screen Handler registry
    public static final class_5321<class_3917<?>> COURIER_PACKAGE_SCREEN_HANDLER_KEY = class_5321.method_29179(class_7924.field_41207,
            class_2960.method_60655(MOD_ID, "package"));

    public static final class_3917<PackageScreenHandler> COURIER_PACKAGE_SCREEN_HANDLER_TYPE =
            class_2378.method_39197(
                    class_7923.field_41187,
                    COURIER_PACKAGE_SCREEN_HANDLER_KEY,
                    new class_3917<>(PackageScreenHandler::new, class_7701.field_40182)
            );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Courier Postbox Mod!");

        // Register packet types
        PayloadTypeRegistry.playC2S().register(SendItemPayload.ID, SendItemPayload.CODEC);
        // This common initializer registers the send request and the name list before any receiver
        // for them is registered or the block entity sends the list.
        PayloadTypeRegistry.playS2C().register(PlayerListPayload.ID, PlayerListPayload.CODEC);

        // Register packet handler
        ServerPlayNetworking.registerGlobalReceiver(SendItemPayload.ID, (payload, context) -> {
            // The whole handling is submitted to the server as one task, so the checks and slot
            // changes below run together.
            context.server().execute(() -> {
                try {
                    class_3222 sender = context.player();
                    if (sender == null) return;

                    // Get the screen handler to verify the player has an open container
                    var screenHandler = sender.field_7512;
                    // A request from a player whose open handler is not a postbox handler is
                    // dropped silently, so a payload cannot act on a postbox the player has
                    // closed.
                    if (!(screenHandler instanceof CourierPostboxScreenHandler postboxHandler)) {
                        return;
                    }

                    // Get the block entity from the screen handler
                    var blockEntity = postboxHandler.getBlockEntity();
                    // The payload names no postbox, so reach and presence are checked again here;
                    // a player who walked away, or whose postbox was replaced, gets no message.
                    if (blockEntity == null || !blockEntity.canPlayerUse(sender)) {
                        return;
                    }

                    // Get recipient name from payload
                    String recipientName = payload.recipientName();
                    // The name comes from the client, so null and empty are refused before any
                    // lookup.
                    if (recipientName == null || recipientName.isEmpty()) {
                        sender.method_7353(class_2561.method_43470("Please select a recipient!"), true);
                        return;
                    }

                    // Find the recipient player
                    class_3222 recipient = context.server().method_3760().method_14566(recipientName);
                    // A null lookup means no player by that name, and nothing has been taken from
                    // the slot yet.
                    if (recipient == null) {
                        sender.method_7353(class_2561.method_43470("Player '" + recipientName + "' is not online!"), true);
                        return;
                    }

                    // Get the item from the postbox inventory
                    class_1799 itemToSend = blockEntity.getInventory().method_5438(0);
                    if (itemToSend.method_7960()) {
                        sender.method_7353(class_2561.method_43470("No item to send!"), true);
                        return;
                    }

                    // If it's a courier package, mark it as sent
                    class_1799 sentItem = itemToSend.method_7972();
                    // Only the package item gets the sent mark; any other item is sent as it was
                    // in the slot.
                    if (sentItem.method_31574(COURIER_PACKAGE_ITEM)) {
                        // The mark is a compound holding the single key sent set to true, attached
                        // to sentItem through class_9279 and class_9334.field_49628.
                        class_2487 tag = new class_2487();
                        tag.method_10556("sent", true);
                        sentItem.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
                    }

                    // Remove from postbox
                    blockEntity.getInventory().method_5447(0, class_1799.field_8037);

                    // Add to recipient's inventory
                    class_1661 recipientInventory = recipient.method_31548();
                    // Insertion can partly succeed on a stack larger than one. Only what remains
                    // in sentItem goes back to the slot, so a partial move keeps no duplicate and
                    // loses nothing. The name is taken first, as a stack that all went in is empty.
                    String itemName = sentItem.method_7964().getString();
                    if (recipientInventory.method_7394(sentItem)) {
                        blockEntity.getInventory().method_5447(0, sentItem);
                        // Send success message to sender
                        sender.method_7353(class_2561.method_43470("Sent " + itemName + " to " + recipientName + "!"), true);
                        // Send notification to recipient
                        recipient.method_7353(class_2561.method_43470("You received " + itemName + " from " + sender.method_5477().getString() + "!"), true);
                    } else {
                        // Inventory full, return item to postbox
                        blockEntity.getInventory().method_5447(0, sentItem);
                        // On this branch sentItem, marked if it is a package, goes back to the
                        // slot, and only the sender is told.
                        sender.method_7353(class_2561.method_43470(recipientName + "'s inventory is full!"), true);
                    }

                } catch (Exception e) {
                    // Any exception is logged with its stack trace, and the request ends without a
                    // message to either player.
                    LOGGER.error("Error handling send item packet", e);
                }
            });
        });

        // Initialize item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register((entries) -> {
            // Both items go into the one creative tab given by class_7706.field_40197, postbox
            // first.
            entries.method_45421(CourierPostbox.COURIER_POSTBOX_ITEM);
            entries.method_45421(CourierPostbox.COURIER_PACKAGE_ITEM);
        });
    }
}
