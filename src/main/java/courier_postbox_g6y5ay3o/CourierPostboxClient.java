/*
 * Pairs each of the two screen handler types with its screen on the client, and passes the player
 * names sent by the server to a postbox screen that is open.
 */
package courier_postbox_g6y5ay3o;

import courier_postbox_g6y5ay3o.network.PlayerListPayload;
import courier_postbox_g6y5ay3o.screen.CourierPostboxScreen;
import courier_postbox_g6y5ay3o.screen.PackageScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class CourierPostboxClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(CourierPostbox.COURIER_POSTBOX_SCREEN_HANDLER_TYPE, CourierPostboxScreen::new);
        class_3929.method_17542(CourierPostbox.COURIER_PACKAGE_SCREEN_HANDLER_TYPE, PackageScreen::new);

        // Register client-side packet handler
        ClientPlayNetworking.registerGlobalReceiver(PlayerListPayload.ID, (payload, context) -> {
            class_310 client = class_310.method_1551();
            // Screen access is queued on the client's executor rather than done directly in the
            // receiver.
            client.execute(() -> {
                class_437 currentScreen = client.field_1755;
                // The list is not stored here, so if any other screen, or none, is open when it
                // arrives, it is dropped.
                if (currentScreen instanceof CourierPostboxScreen screen) {
                    screen.updatePlayerList(payload.playerNames());
                }
            });
        });

        CourierPostbox.LOGGER.info("Courier Postbox Mod Client Initializer loaded.");
    }
}
