// Stand-in for Minecraft's HandledScreen: a screen over a menu, drawn with the stacks in its slots.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected final T field_2797;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        int left = (field_22789 - field_2792) / 2;
        int top = (field_22790 - field_2779) / 2;
        for (class_1735 slot : field_2797.field_7761) {
            context.method_51427(slot.method_7677(), left + slot.field_7873, top + slot.field_7872);
        }
        method_2388(context, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected abstract void method_2388(class_332 context, int mouseX, int mouseY);

    /**
     * An empty body here, unlike Minecraft, where this draws the tooltip for the stack in the
     * hovered slot.
     */
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
    }
}
