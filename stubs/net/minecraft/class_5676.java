// Stand-in for Minecraft's CyclingButtonWidget: a button that steps to its next value when pressed.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_339 {
    private final List<T> values;
    private final Function<T, class_2561> valueToText;
    private final class_5679<T> callback;
    private int index;

    private class_5676(int x, int y, int width, int height, class_5677<T> builder, class_5679<T> callback) {
        super(x, y, width, height, builder.valueToText.apply(builder.initial));
        this.values = builder.values;
        this.valueToText = builder.valueToText;
        this.callback = callback;
        this.index = Math.max(0, values.indexOf(builder.initial));
    }

    public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText) {
        return new class_5677<>(valueToText);
    }

    public T method_32603() {
        return values.get(index);
    }

    @Override
    public void method_25306() {
        // This always steps forward, unlike Minecraft, which steps backward while Shift is held.
        index = (index + 1) % values.size();
        method_25355(valueToText.apply(method_32603()));
        callback.onValueChange(this, method_32603());
    }

    public interface class_5679<T> {
        void onValueChange(class_5676<T> button, T value);
    }

    public static class class_5677<T> {
        private final Function<T, class_2561> valueToText;
        private List<T> values = List.of();
        private T initial;

        private class_5677(Function<T, class_2561> valueToText) {
            this.valueToText = valueToText;
        }

        public class_5677<T> method_32620(Collection<T> values) {
            this.values = List.copyOf(values);
            return this;
        }

        public class_5677<T> method_32619(T value) {
            this.initial = value;
            return this;
        }

        /**
         * The optionText argument is ignored, so the message is only the value's text; Minecraft
         * puts the option text before the value.
         */
        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, class_5679<T> callback) {
            return new class_5676<>(x, y, width, height, this, callback);
        }
    }
}
