/*
 * Round-trips the postbox's single slot through saved data: a stack of 7 written by one block
 * entity is read into a fresh one, and reading data saved while the slot was empty then clears it.
 */
package courier_postbox_g6y5ay3o;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import courier_postbox_g6y5ay3o.block.CourierPostboxBlockEntity;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_7225;
import org.junit.jupiter.api.Test;

class PostboxBlockEntityTest extends ModTest {
    /**
     * Anonymous, with no overrides; enough for these saves and loads.
     */
    final class_7225.class_7874 registries = new class_7225.class_7874() {};

    @Test
    void thePostboxSlotIsSavedAndReadBack() {
        CourierPostboxBlockEntity saved = postbox();
        // Saved before the slot is filled, for the last check.
        class_2487 empty = saved.method_38244(registries);
        saved.getInventory().method_5447(0, stack(CourierPostbox.COURIER_POSTBOX_ITEM, 7));

        CourierPostboxBlockEntity loaded = new CourierPostboxBlockEntity(pos, CourierPostbox.COURIER_POSTBOX_BLOCK.method_9564());
        loaded.method_58690(saved.method_38244(registries), registries);
        class_1799 stack = loaded.getInventory().method_5438(0);
        assertEquals(7, stack.method_7947());
        assertTrue(stack.method_31574(CourierPostbox.COURIER_POSTBOX_ITEM));

        // Data saved with nothing in the slot clears it.
        loaded.method_58690(empty, registries);
        assertTrue(loaded.getInventory().method_5438(0).method_7960());
    }
}
