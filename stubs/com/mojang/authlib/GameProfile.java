// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a player's id and name (Mojang's authlib), written from the mod's calls.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {

    private final UUID id;
    private final String name;

    /**
     * There is no check here: authlib's GameProfile refuses a null id together with a blank name,
     * while this stub accepts both.
     */
    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
