/*
 * Network payload that carries one recipient name under the "send_item" id; the postbox screen
 * sends it when Send or Enter is used while a name is selected.
 */
package courier_postbox_g6y5ay3o.network;

import courier_postbox_g6y5ay3o.CourierPostbox;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SendItemPayload(String recipientName) implements class_8710 {
    public static final class_8710.class_9154<SendItemPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(CourierPostbox.MOD_ID, "send_item"));
    public static final class_9139<class_9129, SendItemPayload> CODEC = class_9139.method_56434(
        class_9135.field_48554, 
        SendItemPayload::recipientName,
        SendItemPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
