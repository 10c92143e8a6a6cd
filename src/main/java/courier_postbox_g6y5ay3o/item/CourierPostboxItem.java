/*
 * Block item that hands its block and settings to the base class and adds no behaviour of its own.
 */
package courier_postbox_g6y5ay3o.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class CourierPostboxItem extends class_1747 {
    public CourierPostboxItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }
}
