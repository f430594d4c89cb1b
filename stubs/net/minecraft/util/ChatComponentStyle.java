// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the shared part of chat components (style, appended parts), written from the mod's calls.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatComponentStyle implements IChatComponent {
    protected List<IChatComponent> siblings = new ArrayList<IChatComponent>();
    private ChatStyle style = new ChatStyle();

    public ChatStyle getChatStyle() {
        return style;
    }

    public IChatComponent setChatStyle(ChatStyle style) {
        this.style = style;
        return this;
    }

    public IChatComponent appendText(String text) {
        return appendSibling(new ChatComponentText(text));
    }

    public IChatComponent appendSibling(IChatComponent component) {
        // Siblings keep only their own style. The game makes this part's style their parent, so an
        // uncoloured sibling there shows this part's colour.
        siblings.add(component);
        return this;
    }

    public List<IChatComponent> getSiblings() {
        return siblings;
    }

    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(getUnformattedTextForChat());
        for (IChatComponent sibling : siblings) {
            sb.append(sibling.func_150260_c());
        }
        return sb.toString();
    }

    public String getFormattedText() {
        StringBuilder sb = new StringBuilder(style.getFormattingCode()).append(getUnformattedTextForChat()).append(EnumChatFormatting.RESET);
        for (IChatComponent sibling : siblings) {
            sb.append(sibling.getFormattedText());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return func_150260_c();
    }
}
