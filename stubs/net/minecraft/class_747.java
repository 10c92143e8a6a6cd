// Stand-in for Minecraft's SimpleNamedScreenHandlerFactory: a menu factory with a title.
package net.minecraft;

public record class_747(class_1270 base, class_2561 method_5476) implements class_3908 {
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return base.createMenu(syncId, playerInventory, player);
    }
}
