// Stand-in for Minecraft's DrawContext: paints fills, text and item stacks into an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        this.graphics = image.createGraphics();
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * Renderer and shadow flag ignored; Minecraft draws a shadow.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + 8);
    }

    // A stack shows as a square in a colour of its item's name, with its count.
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        method_25294(x, y, x + 16, y + 16, 0xFF000000 | stack.method_7964().getString().hashCode() & 0x7F7F7F);
        method_51433(class_310.method_1551().field_1772, String.valueOf(stack.method_7947()), x + 6, y + 6, 0xFFFFFFFF, true);
    }
}
