// Stand-in for Minecraft's MinecraftClient: its player, its current screen and the tasks it runs each frame.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public final class_327 field_1772 = new class_327();
    public class_3222 field_1724;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_5383() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }

    // The scaled size of the game's default 854x480 window.
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22789 = 427;
        screen.field_22790 = 240;
        screen.field_22793 = field_1772;
        screen.method_25426();
    }
}
