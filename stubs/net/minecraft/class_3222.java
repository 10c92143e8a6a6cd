// Stand-in for Minecraft's ServerPlayerEntity: a player online on a server.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;

    public class_3222(MinecraftServer server, class_1937 world, GameProfile profile) {
        super(world, profile);
        this.field_13995 = server;
        // Joins the player list itself.
        server.method_3760().method_14571().add(this);
    }
}
