// Stand-in for Minecraft's ClickableWidget: a box with a message, pressed by a click inside it while active.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22763 = true;
    private int x, y;
    private final int width, height;
    private class_2561 message;
    private class_7919 tooltip;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_7919 method_51254() {
        return tooltip;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public abstract void method_25306();

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button presses here, where Minecraft's widget reacts only to the left button
        // and also requires it to be visible.
        if (!field_22763 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        method_25306();
        return true;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(x, y, x + width, y + height, field_22763 ? 0xFF707070 : 0xFF404040);
        context.method_51433(class_310.method_1551().field_1772, message.getString(), x + 4, y + (height - 8) / 2, 0xFFFFFFFF, true);
    }
}
