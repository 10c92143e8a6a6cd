// Stand-in for Minecraft's PlayerEntity: a player's inventory, open menu and the messages sent to it.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1297 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    private int syncId;
    public class_1703 field_7512;
    public final List<String> messages = new ArrayList<>();

    protected class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(profile.getName());
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(inventory.field_7545);
    }

    /**
     * Records the message text instead of showing it, ignoring the overlay flag.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
    }

    // Opens the menu on the server, then its screen on the client when the client plays as this player.
    public void method_17355(class_3908 factory) {
        if (field_7512 != null) method_7346();
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, inventory, this);
        class_310 client = class_310.method_1551();
        if (client.field_1724 == this) class_3929.method_17541(field_7512.type, client, syncId, factory.method_5476());
    }

    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = null;
        class_310 client = class_310.method_1551();
        if (client.field_1724 == this) client.method_1507(null);
    }
}
