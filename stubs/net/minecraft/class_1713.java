// Stand-in for Minecraft's SlotActionType: PICKUP, QUICK_MOVE and SWAP.
package net.minecraft;

public enum class_1713 {
    field_7790, field_7794, field_7791
}
