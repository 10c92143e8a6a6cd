/*
 * Network payload that carries a list of player names under the "player_list" id; its codec wraps
 * the string codec in a list codec and rebuilds the record from the decoded list.
 */
package courier_postbox_g6y5ay3o.network;

import courier_postbox_g6y5ay3o.CourierPostbox;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PlayerListPayload(List<String> playerNames) implements class_8710 {
    public static final class_8710.class_9154<PlayerListPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(CourierPostbox.MOD_ID, "player_list"));
    public static final class_9139<class_9129, PlayerListPayload> CODEC = class_9139.method_56434(
        class_9135.field_48554.method_56433(class_9135.method_56363()), PlayerListPayload::playerNames,
        PlayerListPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
