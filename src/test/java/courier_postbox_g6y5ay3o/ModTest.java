/*
 * Base for the mod's tests: the static block loads the mod when the class first initialises, and
 * each test instance then gets its own server, world and players. The constructor resets the
 * shared client before this test's player and postbox are set up.
 */
package courier_postbox_g6y5ay3o;

import com.mojang.authlib.GameProfile;
import courier_postbox_g6y5ay3o.block.CourierPostboxBlockEntity;
import example.CourierPostboxExample;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Loads the mod once, as the start does, and gives each test a world with a postbox beside Alex,
 * as whom the client plays, and Steve online far away.
 */
abstract class ModTest {
    static {
        try {
            CourierPostboxExample.loadMod();
        } catch (Exception e) {
            // A failed load makes the class fail to initialise, so every test built on it errors
            // instead of running on a half-loaded mod.
            throw new ExceptionInInitializerError(e);
        }
    }

    static final class_310 CLIENT = class_310.method_1551();
    final MinecraftServer server = new MinecraftServer();
    final class_1937 world = new class_1937();
    final class_3222 alex = player("Alex");
    final class_3222 steve = player("Steve");
    final class_2338 pos = new class_2338(1, 64, 0);

    ModTest() {
        // CLIENT is static and shared by all tests, so it is reset here and its queued tasks are
        // run before this test's player is set.
        CLIENT.method_1507(null);
        CLIENT.method_5383();
        CLIENT.field_1724 = alex;
        alex.method_5814(0, 64, 0);
        steve.method_5814(200, 64, 50);
        world.method_8501(pos, CourierPostbox.COURIER_POSTBOX_BLOCK.method_9564());
    }

    /**
     * Each player joins this test's server and world; PostboxScreenTest relies on this to bring a
     * third player online.
     */
    final class_3222 player(String name) {
        return new class_3222(server, world, new GameProfile(name));
    }

    final CourierPostboxBlockEntity postbox() {
        return (CourierPostboxBlockEntity) world.method_8321(pos);
    }

    static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }
}
