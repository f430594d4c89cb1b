// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the colour of a chat part, written from the mod's calls.
package net.minecraft.util;

public class ChatStyle {
    private EnumChatFormatting color;

    public EnumChatFormatting getColor() {
        return color;
    }

    public ChatStyle setColor(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public String getFormattingCode() {
        return color == null ? "" : color.toString();
    }
}
