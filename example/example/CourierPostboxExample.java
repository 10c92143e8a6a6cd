/*
 * Drives the mod without a running game: loadMod starts it from its manifest, then main acts only
 * through menu clicks, widget clicks and item use, as a player would. Every helper goes through
 * the one shared CLIENT, whose player is Alex and whose current screen click and render act on, so
 * a screen must be open before either is called. After each stage report prints and clears the
 * messages, so each block of output shows only what that stage caused.
 */
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import courier_postbox_g6y5ay3o.CourierPostbox;
import courier_postbox_g6y5ay3o.block.CourierPostboxBlockEntity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_5676;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the host's part: loads the mod through fabric.mod.json, as the loader does, then has Alex
 * send an item and a packed package to Steve through a postbox, printing what each step leaves.
 */
public class CourierPostboxExample {
    private static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        // Must run first: the mod's entrypoints register what the rest of main uses.
        loadMod();
        MinecraftServer server = new MinecraftServer();
        class_1937 world = new class_1937();
        class_3222 alex = new class_3222(server, world, new GameProfile("Alex"));
        class_3222 steve = new class_3222(server, world, new GameProfile("Steve"));
        // The networking stubs send client payloads as this player and deliver server payloads
        // only to it.
        CLIENT.field_1724 = alex;
        alex.method_5814(0, 64, 0);
        steve.method_5814(200, 64, 50);
        class_2338 pos = new class_2338(1, 64, 0);
        world.method_8501(pos, CourierPostbox.COURIER_POSTBOX_BLOCK.method_9564());
        CourierPostboxBlockEntity postbox = (CourierPostboxBlockEntity) world.method_8321(pos);
        // In the postbox menu hotbar slot n is menu slot 28 + n, so slot 1's three items are menu
        // slot 29 below.
        alex.method_31548().method_5447(0, new class_1799(CourierPostbox.COURIER_PACKAGE_ITEM, 1));
        alex.method_31548().method_5447(1, new class_1799(CourierPostbox.COURIER_POSTBOX_ITEM, 3));
        alex.method_31548().method_5447(2, new class_1799(CourierPostbox.COURIER_POSTBOX_ITEM, 5));

        System.out.println("== Alex puts hotbar slot 1 in the postbox, picks Steve and clicks Send");
        useBlock(alex, pos);
        alex.field_7512.method_7593(29, 0, class_1713.field_7794, alex);
        // The recipient list starts at Alex; one click moves it to Steve.
        click(class_5676.class);
        ImageIO.write(render(), "png", new File("postbox-screen.png"));
        click(class_4185.class);
        report(alex, steve, postbox);

        System.out.println("== Alex uses the package and shift-clicks hotbar slot 2 into it");
        CourierPostbox.COURIER_PACKAGE_ITEM.method_7836(world, alex, class_1268.field_5808);
        // The package menu's four content slots come first, so hotbar slot 2 here is menu slot 31
        // + 2 = 33.
        alex.field_7512.method_7593(33, 0, class_1713.field_7794, alex);
        ImageIO.write(render(), "png", new File("package-screen.png"));
        // Closing is what saves the contents into the package.
        alex.method_7346();
        report(alex, steve, postbox);

        System.out.println("== Alex sends the package to Steve");
        useBlock(alex, pos);
        // Menu slot 28 is hotbar slot 0, the filled package.
        alex.field_7512.method_7593(28, 0, class_1713.field_7794, alex);
        click(class_5676.class);
        click(class_4185.class);
        alex.method_7346();
        report(alex, steve, postbox);

        System.out.println("== Steve uses the package");
        // The delivered package need not be in Steve's selected slot, so the selected hotbar index
        // is stepped until his main hand holds it.
        while (!steve.method_5998(class_1268.field_5808).method_31574(CourierPostbox.COURIER_PACKAGE_ITEM)) {
            steve.method_31548().field_7545++;
        }
        CourierPostbox.COURIER_PACKAGE_ITEM.method_7836(world, steve, class_1268.field_5808);
        // Using a sent package drops its contents as item entities, printed here from their
        // stacks.
        world.entities.forEach(entity -> System.out.println("Dropped at Steve's feet: "
                + describe(((class_1542) entity).method_6983())));
        report(alex, steve, postbox);
        System.out.println("Saved postbox-screen.png and package-screen.png");
    }

    /** Runs the main, then the client entrypoints that fabric.mod.json names, as the loader does. */
    public static void loadMod() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(CourierPostboxExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // All main entrypoints run before any client one, each on a new instance from its
        // no-argument constructor.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /** The player uses the postbox at pos; the client then runs its queued tasks, as its next frame would. */
    public static void useBlock(class_3222 player, class_2338 pos) {
        CourierPostbox.COURIER_POSTBOX_BLOCK.method_9564().method_55781(player.method_37908(), player, new class_3965(pos));
        CLIENT.method_5383();
    }

    /** Clicks the middle of the current screen's first widget of the given kind. */
    public static boolean click(Class<? extends class_339> kind) {
        // Throws NoSuchElementException when the screen has no widget of that kind.
        class_339 widget = CLIENT.field_1755.method_25396().stream().filter(kind::isInstance).findFirst().orElseThrow();
        // E.g. x 100 and width 50 click at 125; the screen's answer is returned, and the tests
        // read false as a disabled button.
        return CLIENT.field_1755.method_25402(widget.method_46426() + widget.method_25368() / 2.0,
                widget.method_46427() + widget.method_25364() / 2.0, 0);
    }

    /** Draws the current screen, as a frame does. */
    public static BufferedImage render() {
        // One pixel per screen unit, e.g. 427 by 240 in the tests.
        BufferedImage image = new BufferedImage(CLIENT.field_1755.field_22789, CLIENT.field_1755.field_22790, BufferedImage.TYPE_INT_ARGB);
        CLIENT.field_1755.method_25394(new class_332(image), 0, 0, 0);
        return image;
    }

    private static void report(class_3222 alex, class_3222 steve, CourierPostboxBlockEntity postbox) {
        for (class_3222 player : new class_3222[] {alex, steve}) {
            String name = player.method_7334().getName();
            // Cleared after printing, so each report shows only the messages since the last one.
            player.messages.forEach(message -> System.out.println(name + " was told: " + message));
            player.messages.clear();
            System.out.println(name + " holds:" + describe(player.method_31548()));
        }
        System.out.println("The postbox holds:" + describe(postbox.getInventory()));
    }

    private static String describe(class_1263 inventory) {
        StringBuilder text = new StringBuilder();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            // Only filled slots are listed, e.g. " [0] 3 x Courier Postbox".
            if (!inventory.method_5438(slot).method_7960()) text.append(" [").append(slot).append("] ").append(describe(inventory.method_5438(slot)));
        }
        // The leading space follows the "holds:" that callers put before it.
        return text.length() == 0 ? " nothing" : text.toString();
    }

    private static String describe(class_1799 stack) {
        return stack.method_7947() + " x " + stack.method_7964().getString();
    }
}
