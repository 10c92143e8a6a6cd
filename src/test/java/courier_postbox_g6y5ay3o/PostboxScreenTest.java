/*
 * Checks the postbox screen as Alex sees it: a dropdown of online players that starts at Alex and
 * cycles with each click, long names cut short with a tooltip, and a Send that an empty list
 * disables.
 */
package courier_postbox_g6y5ay3o;

import static example.CourierPostboxExample.click;
import static example.CourierPostboxExample.render;
import static example.CourierPostboxExample.useBlock;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import courier_postbox_g6y5ay3o.network.PlayerListPayload;
import courier_postbox_g6y5ay3o.screen.CourierPostboxScreen;
import courier_postbox_g6y5ay3o.screen.CourierPostboxScreenHandler;
import java.awt.image.BufferedImage;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_4185;
import net.minecraft.class_5676;
import org.junit.jupiter.api.Test;

class PostboxScreenTest extends ModTest {
    class_5676<?> dropdown() {
        // Throws when the screen has no such widget.
        return (class_5676<?>) CLIENT.field_1755.method_25396().stream().filter(w -> w instanceof class_5676).findFirst().orElseThrow();
    }

    @Test
    void usingAPostboxOpensItsMenuAndScreenWithTheOnlinePlayers() {
        useBlock(alex, pos);
        assertInstanceOf(CourierPostboxScreenHandler.class, alex.field_7512);
        CourierPostboxScreen screen = assertInstanceOf(CourierPostboxScreen.class, CLIENT.field_1755);
        assertEquals("Courier Postbox", screen.method_25440().getString());
        // Both the selected value and the shown text start at Alex.
        assertEquals("Alex", dropdown().method_32603());
        assertEquals("Alex", dropdown().method_25369().getString());
        click(class_5676.class);
        assertEquals("Steve", dropdown().method_32603());

        BufferedImage image = render();
        // The 176 by 166 panel is centred on the 427 by 240 screen, so its corner is at (125, 37).
        int left = (427 - 176) / 2, top = (240 - 166) / 2;
        // The pixel 2 in from the corner and the one just above and left of the postbox slot at
        // (80, 40) must have these colours.
        assertEquals(0xFFC6C6C6, image.getRGB(left + 2, top + 2));
        assertEquals(0xFFB0B0B0, image.getRGB(left + 80 - 1, top + 40 - 1));
    }

    @Test
    void longNamesAreCutWithATooltipAndAnEmptyListDisablesSend() {
        // A third online player; the list runs Alex, Steve, then this name, so two clicks reach it
        // and a third wraps back to Alex.
        player("Bartholomew_the_Long_Named");
        useBlock(alex, pos);
        click(class_5676.class);
        click(class_5676.class);
        // The name is cut to its first 16 characters plus "...", with the full name in the
        // tooltip; a short name gets no tooltip.
        assertEquals("Bartholomew_the_...", dropdown().method_25369().getString());
        assertEquals("Bartholomew_the_Long_Named", dropdown().method_51254().content().getString());
        click(class_5676.class);
        assertEquals("Alex", dropdown().method_25369().getString());
        assertNull(dropdown().method_51254());

        // The server sends Alex an empty player list; running queued tasks applies it to the open
        // screen.
        ServerPlayNetworking.send(alex, new PlayerListPayload(List.of()));
        CLIENT.method_5383();
        assertEquals("<no players>", dropdown().method_25369().getString());
        render();
        // With no recipient, clicking Send and pressing Enter (key 257) both return false, and
        // Alex gets no message, so nothing reached the server.
        assertFalse(click(class_4185.class));
        assertFalse(CLIENT.field_1755.method_25404(257, 0, 0));
        assertEquals(List.of(), alex.messages);
    }
}
