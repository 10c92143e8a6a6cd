/*
 * Client screen for the package menu that draws light panels behind the slots PackageScreenHandler
 * lays out. render draws the base container contents first, then a grey 1-pixel border around
 * every slot, then tooltips so they stay on top. The background fills the whole screen with
 * translucent black before the two panels, and the foreground adds no labels.
 */
package courier_postbox_g6y5ay3o.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class PackageScreen extends class_465<PackageScreenHandler> {
    public PackageScreen(PackageScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Use standard GUI size like vanilla containers
        this.field_2779 = 166;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Draw slot borders so inventory/grid slots match Minecraft's visuals
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;
        int slotBorder = 0xFFB0B0B0;
        for (class_1735 s : this.field_2797.field_7761) {
            int sx = left + s.field_7873;
            int sy = top + s.field_7872;
            // Four edge rectangles enclose the 16x16 item area, covering sx-1 to sx+17 and sy-1 to
            // sy+17.
            context.method_25294(sx - 1, sy - 1, sx + 17, sy, slotBorder);
            context.method_25294(sx - 1, sy + 16, sx + 17, sy + 17, slotBorder);
            context.method_25294(sx - 1, sy, sx, sy + 16, slotBorder);
            context.method_25294(sx + 16, sy, sx + 17, sy + 16, slotBorder);
        }
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;

        // Dim background
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x88000000);

        // Main panel mirrors the CourierPostboxScreen layout
        int topH = 28; // header area for alignment with other screen
        // Both areas share this one colour, so the split at 28 pixels does not show.
        int contentColor = 0xFFF2F2F2;
        // First area
        context.method_25294(left, top, left + this.field_2792, top + topH, contentColor);
        // Content area
        context.method_25294(left, top + topH, left + this.field_2792, top + this.field_2779, contentColor);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // No title or inventory labels are drawn
    }
}
