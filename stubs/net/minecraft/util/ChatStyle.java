// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): colour and emphasis of a chat part, written from the mod's calls.
package net.minecraft.util;

public class ChatStyle {
    private EnumChatFormatting color;
    private boolean bold;
    private boolean italic;

    public EnumChatFormatting getColor() {
        return color;
    }

    public ChatStyle setColor(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public ChatStyle setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public ChatStyle setItalic(boolean italic) {
        this.italic = italic;
        return this;
    }

    public String getFormattingCode() {
        return (color == null ? "" : color.toString()) + (bold ? EnumChatFormatting.BOLD : "") + (italic ? EnumChatFormatting.ITALIC : "");
    }
}
