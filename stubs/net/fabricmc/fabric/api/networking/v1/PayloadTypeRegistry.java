// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id, one registry each way.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry extends HashMap<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        // A repeated id overwrites here, where Fabric throws.
        put(id, codec);
    }

    // Writes the payload with its id's codec and reads it back, as it would cross the network.
    @SuppressWarnings("unchecked")
    public class_8710 transfer(class_8710 payload) {
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Unregistered payload id " + payload.method_56479().id());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
