// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the error of a bad JSON resource, written from the mod's calls.
package net.minecraft.client.util;

import java.io.IOException;

public class JsonException extends IOException {

    public JsonException(String message) {
        super(message);
    }
}
