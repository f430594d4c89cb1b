// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): text measuring, written from the mod's calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures text by a fixed rule: 6 pixels per character, formatting codes (the section sign and the character after
 * it) take none. Lines are 9 pixels high. Drawing does nothing here.
 */
public class FontRenderer {

    public int field_78288_b = 9;
    private boolean unicode;

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            // Bold text adds nothing here, while the game adds one pixel for each bold character.
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    /** drawString: returns the x after the text. */
    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }

    /** drawStringWithShadow */
    public int func_78261_a(String text, int x, int y, int color) {
        return x + func_78256_a(text) + 1;
    }

    /** drawSplitString */
    public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
    }

    /** splitStringWidth: the height of the wrapped text. */
    public int func_78267_b(String text, int wrapWidth) {
        return field_78288_b * func_78271_c(text, wrapWidth).size();
    }

    /**
     * listFormattedStringToWidth: splits at line breaks, then wraps at spaces (or inside a word longer than the width)
     * so no line is wider than wrapWidth; a line carries on the colour and style codes in effect where the last ended.
     */
    public List func_78271_c(String text, int wrapWidth) {
        List<String> lines = new ArrayList<String>();
        for (String paragraph : text.split("\n", -1)) {
            String rest = paragraph;
            while (func_78256_a(rest) > wrapWidth) {
                int end = 0;
                int lastSpace = -1;
                int width = 0;
                while (end < rest.length()) {
                    char c = rest.charAt(end);
                    if (c == '\u00a7' && end + 1 < rest.length()) {
                        end += 2;
                        continue;
                    }
                    if (width + 6 > wrapWidth) {
                        break;
                    }
                    if (c == ' ') {
                        lastSpace = end;
                    }
                    width += 6;
                    end++;
                }
                if (width == 0) {
                    end++;
                }
                int cut = lastSpace > 0 ? lastSpace : end;
                String line = rest.substring(0, cut);
                lines.add(line);
                rest = formatCodes(line) + rest.substring(lastSpace > 0 ? cut + 1 : cut);
            }
            lines.add(rest);
        }
        return lines;
    }

    /** The codes in effect at the end of text: the last colour code (or reset) and the style codes after it. */
    private static String formatCodes(String text) {
        String codes = "";
        for (int i = 0; i < text.length() - 1; i++) {
            if (text.charAt(i) == '\u00a7') {
                char c = Character.toLowerCase(text.charAt(i + 1));
                if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || c == 'r') {
                    codes = "\u00a7" + c;
                } else if (c >= 'k' && c <= 'o') {
                    codes += "\u00a7" + c;
                }
            }
        }
        return codes;
    }

    /**
     * The flag is only stored here; in the game it also switches to the Unicode glyph widths,
     * which func_78256_a never uses.
     */
    public void func_78264_a(boolean unicode) {
        this.unicode = unicode;
    }

    public boolean func_82883_a() {
        return unicode;
    }
}
