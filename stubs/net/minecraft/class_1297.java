// Stand-in for Minecraft's Entity: a thing at a position in a world.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private double x, y, z;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Only stores the coordinates, where Minecraft's Entity also moves its bounding box.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_1937 method_37908() {
        return world;
    }
}
