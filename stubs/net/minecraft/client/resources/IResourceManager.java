// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the resource manager, written from the mod's calls.
package net.minecraft.client.resources;

/** Only handed around by the mod (to renderers and shader groups). */
public interface IResourceManager {
}
