// Stand-in for Minecraft's PacketCodecs: strings, and lists of a codec's values.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class class_9135 {
    /**
     * This stub has no length limit, unlike Minecraft's string codec, which rejects strings over
     * 32767 characters.
     */
    public static final class_9139<class_9129, String> field_48554 = new class_9139<>() {
        @Override
        public String decode(class_9129 buf) {
            return buf.readString();
        }

        @Override
        public void encode(class_9129 buf, String value) {
            buf.writeString(value);
        }
    };

    public static <V> Function<class_9139<class_9129, V>, class_9139<class_9129, List<V>>> method_56363() {
        return codec -> new class_9139<>() {
            @Override
            public List<V> decode(class_9129 buf) {
                List<V> values = new ArrayList<>();
                for (int i = buf.readInt(); i > 0; i--) values.add(codec.decode(buf));
                return values;
            }

            @Override
            public void encode(class_9129 buf, List<V> values) {
                buf.writeInt(values.size());
                values.forEach(value -> codec.encode(buf, value));
            }
        };
    }
}
