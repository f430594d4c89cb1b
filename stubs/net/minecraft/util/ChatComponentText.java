// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a chat part holding plain text, written from the mod's calls.
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String getUnformattedTextForChat() {
        return text;
    }
}
