/*
 * Checks what loading through fabric.mod.json, done once in ModTest's static block, leaves in
 * place: the postbox and package under their ids in the registries, both payload types with a
 * codec and a receiver, and the two items added to one creative tab.
 */
package courier_postbox_g6y5ay3o;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import courier_postbox_g6y5ay3o.network.PlayerListPayload;
import courier_postbox_g6y5ay3o.network.SendItemPayload;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    @Test
    void loadingThroughFabricModJsonRegistersTheMod() {
        // The postbox id uses the mod id as its path too, and one id serves the block, its block
        // entity type, its item and its menu type alike.
        class_2960 postboxId = class_2960.method_60655(CourierPostbox.MOD_ID, "courier_postbox_g6y5ay3o");
        class_2960 packageId = class_2960.method_60655(CourierPostbox.MOD_ID, "package");
        assertSame(CourierPostbox.COURIER_POSTBOX_BLOCK, class_7923.field_41175.get(postboxId));
        assertSame(CourierPostbox.COURIER_POSTBOX_BLOCK_ENTITY_TYPE, class_7923.field_41181.get(postboxId));
        assertSame(CourierPostbox.COURIER_POSTBOX_ITEM, class_7923.field_41178.get(postboxId));
        assertSame(CourierPostbox.COURIER_PACKAGE_ITEM, class_7923.field_41178.get(packageId));
        assertSame(CourierPostbox.COURIER_POSTBOX_SCREEN_HANDLER_TYPE, class_7923.field_41187.get(postboxId));
        assertSame(CourierPostbox.COURIER_PACKAGE_SCREEN_HANDLER_TYPE, class_7923.field_41187.get(packageId));
        // SendItemPayload goes client to server and PlayerListPayload the other way, so each has
        // its codec in the registry for its direction and its receiver on the receiving side.
        assertTrue(PayloadTypeRegistry.playC2S().containsKey(SendItemPayload.ID));
        assertTrue(PayloadTypeRegistry.playS2C().containsKey(PlayerListPayload.ID));
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(SendItemPayload.ID));
        assertTrue(ClientPlayNetworking.RECEIVERS.containsKey(PlayerListPayload.ID));
        // Order matters: the postbox item is listed before the package.
        assertEquals(List.of(CourierPostbox.COURIER_POSTBOX_ITEM, CourierPostbox.COURIER_PACKAGE_ITEM),
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).items);
    }
}
