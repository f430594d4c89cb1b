// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a chat message with a style and appended parts, written from the mod's calls.
package net.minecraft.util;

import java.util.List;

public interface IChatComponent {
    /** The text of this part alone, without its appended parts or formatting codes. */
    String getUnformattedTextForChat();

    /** getUnformattedText: this part and all appended parts, without formatting codes. */
    String func_150260_c();

    /** This part and all appended parts, each prefixed by its style's codes. */
    String getFormattedText();

    ChatStyle getChatStyle();

    IChatComponent setChatStyle(ChatStyle style);

    IChatComponent appendText(String text);

    IChatComponent appendSibling(IChatComponent component);

    List<IChatComponent> getSiblings();
}
