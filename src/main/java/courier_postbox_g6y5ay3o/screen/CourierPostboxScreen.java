/*
 * Client screen for the postbox menu, where a cycling button picks a recipient and Send or Enter
 * sends a SendItemPayload with that name. selectedRecipient is the shared state: the cycling
 * callbacks set it, render enables Send from it, and an empty string stands for the "<no players>"
 * placeholder. updatePlayerList replaces the names and, once init has built the widgets, swaps in
 * a rebuilt cycling button at the same bounds, so names may arrive before or after init. Long
 * names are shortened to the button's pixel width, and a tooltip shows the full name.
 */
package courier_postbox_g6y5ay3o.screen;

import courier_postbox_g6y5ay3o.network.SendItemPayload;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_5676;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class CourierPostboxScreen extends class_465<CourierPostboxScreenHandler> {
    /**
     * Replaced by a new instance, not edited, whenever the player list changes.
     */
    private class_5676<String> recipientDropdown;
    private class_4185 sendButton;
    /**
     * Empty until updatePlayerList runs; until then init offers only the placeholder.
     */
    private List<String> onlinePlayers = new ArrayList<>();
    /**
     * Empty means no valid recipient; the placeholder text is never stored here.
     */
    private String selectedRecipient = "";

    // Truncate a string to fit into the given pixel width on a widget. Append ellipsis if truncated.
    private String truncateToFit(String text, int widgetWidth) {
        if (text == null) return "";
        // Six pixels on each side, so a 128-pixel button leaves 116 pixels for text.
        int padding = 6; // leave a bit of padding
        int maxTextWidth = Math.max(0, widgetWidth - padding * 2);
        if (this.field_22793.method_1727(text) <= maxTextWidth) return text;
        String ellipsis = "...";
        // Binary search over prefix length keeps the longest prefix that still fits with "..."
        // appended; if prefixes up to 10 characters fit, best ends at 10.
        int lo = 0;
        int hi = text.length();
        int best = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            // At mid equal to the full length the whole text is measured without an ellipsis.
            String sub = mid < text.length() ? text.substring(0, mid) + ellipsis : text.substring(0, mid);
            if (this.field_22793.method_1727(sub) <= maxTextWidth) {
                best = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        String result;
        if (best < text.length()) {
            result = text.substring(0, Math.max(0, best)) + ellipsis;
        } else {
            result = text;
        }
        // last fallback: if still too wide, progressively drop characters
        while (this.field_22793.method_1727(result) > maxTextWidth && result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    // Apply a truncated display to the given cycling button and register a tooltip with the full text
    private void applyRecipientDisplay(class_5676<String> button, String value) {
        // A null value is shown as empty text.
        String truncated = truncateToFit(value == null ? "" : value, button.method_25368());
        button.method_25355(class_2561.method_43470(truncated));
        // The tooltip is set only when the text was shortened; otherwise it is cleared so a
        // tooltip left from an earlier, longer name does not remain.
        if (!truncated.equals(value)) {
            button.method_47400(class_7919.method_47407(class_2561.method_43470(value)));
        } else {
            button.method_47400(null);
        }
    }

    public CourierPostboxScreen(CourierPostboxScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Set UI size to match Minecraft's smaller container GUI (176x166)
        this.field_2779 = 166;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Same centring math that render and the background use, so widgets line up with the drawn
        // panel.
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;
        
        // Create recipient dropdown at top using cycling button for reliable item selection
        List<String> players = onlinePlayers.isEmpty() ? List.of("<no players>") : onlinePlayers;
        String initialValue = players.get(0);
        this.selectedRecipient = initialValue.equals("<no players>") ? "" : initialValue;
        class_5676.class_5677<String> builder =
            class_5676.<String>method_32606(class_2561::method_43470);
        builder.method_32620(players);
        builder.method_32619(initialValue);
        // A 128x16 button at (8,8) ends at x 136, which leaves room for Send at x 140.
        recipientDropdown = builder
            .method_32617(left + 8, top + 8, 128, 16, class_2561.method_43473(),
                (button, value) -> {
                    String v = String.valueOf(value);
                    this.selectedRecipient = "<no players>".equals(v) ? "" : v;
                    // The callback reads the field, which holds the dropdown created here until
                    // updatePlayerList replaces it.
                    applyRecipientDisplay(recipientDropdown, this.selectedRecipient.isEmpty() ? "<no players>" : this.selectedRecipient);
                });
        // Ensure initial displayed text is truncated if needed
        applyRecipientDisplay(recipientDropdown, this.selectedRecipient.isEmpty() ? "<no players>" : this.selectedRecipient);

        // Register the cycling button for rendering/interaction
        this.method_37063(recipientDropdown);

        this.sendButton = class_4185.method_46430(class_2561.method_43470("Send"), button -> {
            // Only send when a recipient is selected
            String recipient = this.selectedRecipient.trim();
            if (!recipient.isEmpty()) {
                ClientPlayNetworking.send(new SendItemPayload(recipient));
            }
        }).method_46434(left + 140, top + 8, 28, 16).method_46431();
        this.method_37063(this.sendButton);
    }

    public void updatePlayerList(List<String> names) {
        // Copied so later changes to the caller's list do not change the options.
        this.onlinePlayers = new ArrayList<>(names);
        if (onlinePlayers.isEmpty()) {
            onlinePlayers = List.of("<no players>");
            selectedRecipient = "";
        } else {
            // Any earlier choice is reset to the first name on every update.
            selectedRecipient = onlinePlayers.get(0);
        }
        // Before init there is no widget; init builds one from onlinePlayers later.
        if (recipientDropdown != null) {
            // The replacement takes the old widget's position and size so the layout does not
            // shift.
            int x = recipientDropdown.method_46426();
            int y = recipientDropdown.method_46427();
            int w = recipientDropdown.method_25368();
            int h = recipientDropdown.method_25364();

            // Create new cycling button with updated values
            class_5676.class_5677<String> builder = class_5676.<String>method_32606(class_2561::method_43470);
            builder.method_32620(onlinePlayers);
            // An empty selection falls back to the first option, which is then the placeholder.
            builder.method_32619(selectedRecipient.isEmpty() ? onlinePlayers.get(0) : selectedRecipient);
            class_5676<String> newDropdown = builder
                    .method_32617(x, y, w, h, class_2561.method_43473(),
                        (button, value) -> {
                            String v = String.valueOf(value);
                            this.selectedRecipient = "<no players>".equals(v) ? "" : v;
                            // Uses the callback's own button, so the display update reaches the
                            // widget that fired.
                            applyRecipientDisplay(button, this.selectedRecipient.isEmpty() ? "<no players>" : this.selectedRecipient);
                        });

            // Remove the previous widget from visible collections
            if (this.recipientDropdown != null) {
                // Removal is tried first; if it throws, the old widget is deactivated and moved to
                // (-10000, -10000) so it cannot be seen or clicked.
                try {
                    this.method_37066(this.recipientDropdown);
                } catch (Throwable t) {
                    // fall back to disabling the widget and moving it off screen
                    try {
                        this.recipientDropdown.field_22763 = false;
                    } catch (Throwable ignore) {}
                    try {
                        this.recipientDropdown.method_48229(-10000, -10000);
                    } catch (Throwable ignore) {}
                }
            }

            this.recipientDropdown = newDropdown;
            // Apply truncated display and tooltip
            applyRecipientDisplay(this.recipientDropdown, this.selectedRecipient.isEmpty() ? "<no players>" : this.selectedRecipient);
            // Added only after the old one is handled, so one active recipient button remains.
            this.method_37063(this.recipientDropdown);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Update send button state before rendering
        if (this.sendButton != null) {
            // Recomputed every frame, so Send follows selectedRecipient without the callbacks
            // touching the button.
            this.sendButton.field_22763 = this.selectedRecipient != null && !this.selectedRecipient.trim().isEmpty();
        }
        super.method_25394(context, mouseX, mouseY, delta);
        // Draw borders around inventory slots
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;
        int slotBorder = 0xFFB0B0B0;
        // Four 1-pixel rectangles frame each 16x16 item area: a slot drawn at (100,50) gets edges
        // at y 49 and y 66 spanning x 99 to 117, and edges at x 99 and x 116 spanning y 50 to 66.
        for (class_1735 s : this.field_2797.field_7761) {
            int sx = left + s.field_7873;
            int sy = top + s.field_7872;
            // Draw 1px border around 16x16 item area
            context.method_25294(sx - 1, sy - 1, sx + 17, sy, slotBorder);
            context.method_25294(sx - 1, sy + 16, sx + 17, sy + 17, slotBorder);
            context.method_25294(sx - 1, sy, sx, sy + 16, slotBorder);
            context.method_25294(sx + 16, sy, sx + 17, sy + 16, slotBorder);
        }
        // Tooltips are drawn last so they appear above the slot borders.
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int left = (this.field_22789 - this.field_2792) / 2;
        int top = (this.field_22790 - this.field_2779) / 2;
        
        // Draw background dimming
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x88000000);
        
        // Visual panels
        int panelColor = 0xFFC6C6C6;

        // Top area (dropdown row) panel
        int topH = 28; // covers the dropdown row
        context.method_25294(left, top, left + this.field_2792, top + topH, panelColor);

        // Main content panel
        context.method_25294(left, top + topH, left + this.field_2792, top + this.field_2779, panelColor);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // No additional foreground elements needed for cycling button
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Enter or keypad Enter sends the stored name like the Send button; with no recipient
        // selected, or for other keys, handling falls through to the base screen.
        if (keyCode == 257 || keyCode == 335) { // Enter/NumpadEnter
            if (this.selectedRecipient != null && !this.selectedRecipient.trim().isEmpty()) {
                ClientPlayNetworking.send(new SendItemPayload(this.selectedRecipient));
                return true;
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

}
