/*
 * Checks the package item: filling it through its menu, keeping the opened package in place, and
 * delivering one. In the package menu the four content slots come first and the hotbar starts at
 * 31, so hotbar slot n is menu slot 31 + n.
 */
package courier_postbox_g6y5ay3o;

import static example.CourierPostboxExample.click;
import static example.CourierPostboxExample.useBlock;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import courier_postbox_g6y5ay3o.screen.PackageScreen;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_4185;
import net.minecraft.class_5676;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class PackageTest extends ModTest {
    /**
     * One stack object is kept, so the tests can check that the very same package stays in slot 0
     * and read what was saved into it.
     */
    final class_1799 parcel = stack(CourierPostbox.COURIER_PACKAGE_ITEM, 1);

    List<class_1799> contents(class_1799 stack) {
        // Four slots, matching the menu's four content slots; the stack's stored items are copied
        // into them, and any slot left over stays empty.
        class_2371<class_1799> items = class_2371.method_10213(4, class_1799.field_8037);
        stack.method_58694(class_9334.field_49622).method_57492(items);
        return items;
    }

    @Test
    void whatIsPutInAnOpenedPackageIsSavedWhenItCloses() {
        alex.method_31548().method_5447(0, parcel);
        alex.method_31548().method_5447(1, stack(CourierPostbox.COURIER_POSTBOX_ITEM, 5));
        alex.method_31548().method_5447(2, stack(CourierPostbox.COURIER_POSTBOX_ITEM, 64));
        CourierPostbox.COURIER_PACKAGE_ITEM.method_7836(world, alex, class_1268.field_5808);
        assertInstanceOf(PackageScreen.class, CLIENT.field_1755);
        // Quick-moving hotbar slot 1 (menu 32) puts its 5 items in content slot 0; the next two
        // clicks carry slot 2's 64 items to content slot 1.
        alex.field_7512.method_7593(32, 0, class_1713.field_7794, alex);
        alex.field_7512.method_7593(33, 0, class_1713.field_7790, alex);
        alex.field_7512.method_7593(1, 0, class_1713.field_7790, alex);
        // The contents are read from the item only after the menu closes.
        alex.method_7346();

        List<class_1799> items = contents(parcel);
        assertEquals(5, items.get(0).method_7947());
        assertEquals(64, items.get(1).method_7947());
        assertTrue(items.get(2).method_7960());
    }

    @Test
    void theOpenedPackageCannotBeMovedOutOfItsSlot() {
        alex.method_31548().method_5447(0, parcel);
        CourierPostbox.COURIER_PACKAGE_ITEM.method_7836(world, alex, class_1268.field_5808);
        // Menu slot 31 is hotbar slot 0, the opened package; none of these clicks on it or towards
        // it may move it.
        alex.field_7512.method_7593(31, 0, class_1713.field_7790, alex);
        alex.field_7512.method_7593(31, 0, class_1713.field_7794, alex);
        alex.field_7512.method_7593(5, 0, class_1713.field_7791, alex);
        alex.field_7512.method_7593(0, 0, class_1713.field_7791, alex);

        // The slot still holds the very same stack object, the cursor is empty, and no content
        // slot received it.
        assertSame(parcel, alex.method_31548().method_5438(0));
        assertTrue(alex.field_7512.method_34255().method_7960());
        alex.field_7512.field_7761.subList(0, 4).forEach(slot -> assertTrue(slot.method_7677().method_7960()));
    }

    @Test
    void aSentPackageDropsItsContentsAtTheRecipientsFeet() {
        // The package is pre-filled with two postbox items, skipping its menu.
        parcel.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(stack(CourierPostbox.COURIER_POSTBOX_ITEM, 2))));
        alex.method_31548().method_5447(0, parcel);
        useBlock(alex, pos);
        // Hotbar slot 0 is menu slot 28 of the postbox menu; one dropdown click selects Steve and
        // the button sends.
        alex.field_7512.method_7593(28, 0, class_1713.field_7794, alex);
        click(class_5676.class);
        click(class_4185.class);

        class_1799 delivered = steve.method_31548().method_5438(0);
        // The delivered stack carries a "sent" flag; a missing flag reads as false.
        assertTrue(delivered.method_58694(class_9334.field_49628).method_57463().method_10577("sent").orElse(false));
        CourierPostbox.COURIER_PACKAGE_ITEM.method_7836(world, steve, class_1268.field_5808);
        // Exactly one entity appears: a stack of 2 at Steve's x of 200, and the package leaves his
        // slot 0.
        class_1542 dropped = (class_1542) world.entities.get(0);
        assertEquals(1, world.entities.size());
        assertEquals(2, dropped.method_6983().method_7947());
        assertEquals(200, dropped.method_23317());
        assertTrue(steve.method_31548().method_5438(0).method_7960());
    }
}
