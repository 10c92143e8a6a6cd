/*
 * Checks sending from the postbox: by button and by Enter the item moves to the recipient and both
 * are told, and the server refuses bad requests with at most a message to the sender and no
 * change. Menu slot 0 is the postbox and hotbar slot n is menu slot 28 + n.
 */
package courier_postbox_g6y5ay3o;

import static example.CourierPostboxExample.click;
import static example.CourierPostboxExample.useBlock;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import courier_postbox_g6y5ay3o.network.SendItemPayload;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1713;
import net.minecraft.class_4185;
import net.minecraft.class_5676;
import org.junit.jupiter.api.Test;

class SendTest extends ModTest {
    @Test
    void sendingMovesThePostboxItemToTheRecipientAndTellsBoth() {
        alex.method_31548().method_5447(1, stack(CourierPostbox.COURIER_POSTBOX_ITEM, 3));
        useBlock(alex, pos);
        // Hotbar slot 1 is menu slot 29; these two clicks carry its 3 items into the postbox slot.
        alex.field_7512.method_7593(29, 0, class_1713.field_7790, alex);
        alex.field_7512.method_7593(0, 0, class_1713.field_7790, alex);
        click(class_5676.class);
        click(class_4185.class);

        assertTrue(postbox().getInventory().method_5438(0).method_7960());
        assertEquals(3, steve.method_31548().method_5438(0).method_7947());
        assertEquals(List.of("Sent Courier Postbox to Steve!"), alex.messages);
        assertEquals(List.of("You received Courier Postbox from Alex!"), steve.messages);
    }

    @Test
    void shiftClickMovesToAndFromThePostboxAndEnterSends() {
        alex.method_31548().method_5447(1, stack(CourierPostbox.COURIER_POSTBOX_ITEM, 3));
        useBlock(alex, pos);
        // Quick-move both ways: from slot 29 into the postbox, then back from slot 0, which fills
        // from the end of its range and so lands in hotbar slot 8 (menu 36).
        alex.field_7512.method_7593(29, 0, class_1713.field_7794, alex);
        assertEquals(3, postbox().getInventory().method_5438(0).method_7947());
        alex.field_7512.method_7593(0, 0, class_1713.field_7794, alex);
        assertTrue(postbox().getInventory().method_5438(0).method_7960());
        assertEquals(3, alex.method_31548().method_5438(8).method_7947());

        alex.field_7512.method_7593(36, 0, class_1713.field_7794, alex);
        click(class_5676.class);
        // Enter sends just like the button and returns true.
        assertTrue(CLIENT.field_1755.method_25404(257, 0, 0));
        assertEquals(3, steve.method_31548().method_5438(0).method_7947());
    }

    @Test
    void theServerRefusesWhatItCannotSend() {
        useBlock(alex, pos);
        // Each send reaches the server handler at once; these draw "Please select a recipient!",
        // "Player 'Herobrine' is not online!" and, with the postbox empty, "No item to send!".
        ClientPlayNetworking.send(new SendItemPayload(""));
        ClientPlayNetworking.send(new SendItemPayload("Herobrine"));
        ClientPlayNetworking.send(new SendItemPayload("Steve"));

        // All of Steve's slots are full but one, which has room for one more.
        class_1263 full = steve.method_31548();
        // Slots 0-34 each hold a package and slot 35 holds 63 postbox items, leaving room for
        // exactly one more.
        for (int slot = 0; slot < 35; slot++) full.method_5447(slot, stack(CourierPostbox.COURIER_PACKAGE_ITEM, 1));
        full.method_5447(35, stack(CourierPostbox.COURIER_POSTBOX_ITEM, 63));
        postbox().getInventory().method_5447(0, stack(CourierPostbox.COURIER_POSTBOX_ITEM, 3));
        // Only one of the three fits, so slot 35 tops up to 64, two stay in the postbox, and Alex
        // is told it was sent.
        ClientPlayNetworking.send(new SendItemPayload("Steve"));
        assertEquals(64, full.method_5438(35).method_7947());
        assertEquals(2, postbox().getInventory().method_5438(0).method_7947());

        // With Steve full this draws "Steve's inventory is full!"; the next two, from (20, 64, 0)
        // and after the menu closes, add no message and move nothing.
        ClientPlayNetworking.send(new SendItemPayload("Steve"));
        alex.method_5814(20, 64, 0);
        ClientPlayNetworking.send(new SendItemPayload("Steve"));
        alex.method_5814(0, 64, 0);
        alex.method_7346();
        ClientPlayNetworking.send(new SendItemPayload("Steve"));

        assertEquals(List.of("Please select a recipient!", "Player 'Herobrine' is not online!", "No item to send!",
                "Sent Courier Postbox to Steve!", "Steve's inventory is full!"), alex.messages);
        assertEquals(2, postbox().getInventory().method_5438(0).method_7947());
    }
}
