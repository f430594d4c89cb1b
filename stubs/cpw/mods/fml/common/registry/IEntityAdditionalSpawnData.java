// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): extra data an entity sends when it spawns on the client, written from the mod's calls.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {

    void writeSpawnData(ByteBuf buffer);

    void readSpawnData(ByteBuf additionalData);
}
