// Stand-in for Minecraft's ContainerComponent: the stacks held inside a stack, copied in and out.
package net.minecraft;

import java.util.List;

public final class class_9288 {
    private final List<class_1799> stacks;

    private class_9288(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public static class_9288 method_57493(List<class_1799> stacks) {
        return new class_9288(stacks.stream().map(class_1799::method_7972).toList());
    }

    public void method_57492(class_2371<class_1799> out) {
        for (int i = 0; i < out.size(); i++) {
            out.set(i, i < stacks.size() ? stacks.get(i).method_7972() : class_1799.field_8037);
        }
    }
}
