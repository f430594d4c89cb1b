// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a chat part translated by StatCollector with %s arguments, written from the mod's calls.
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentStyle {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getUnformattedTextForChat() {
        Object[] plain = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Component arguments become plain text, so their colours are lost; the game keeps
            // them as styled parts.
            plain[i] = args[i] instanceof IChatComponent ? ((IChatComponent) args[i]).func_150260_c() : args[i];
        }
        return StatCollector.func_74837_a(key, plain);
    }
}
