package courier_postbox_g6y5ay3o.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * The postbox block. Each one holds a CourierPostboxBlockEntity, whose menu opens when the block
 * is used.
 */
public class CourierPostboxBlock extends class_2248 implements class_2343 {
    public CourierPostboxBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Every postbox block gets its own block entity at its position.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CourierPostboxBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The menu opens on the server; the client's screen follows from there.
        if (!world.field_9236 && world.method_8321(pos) instanceof CourierPostboxBlockEntity blockEntity) {
            player.method_17355(blockEntity);
        }
        return class_1269.field_5812;
    }
}
