// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a resource name "domain:path", written from the mod's calls.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase();
        this.path = path;
    }

    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        // A colon at index 0 or 1 yields that short domain; Minecraft then keeps "minecraft".
        this.domain = colon < 0 ? "minecraft" : name.substring(0, colon).toLowerCase();
        this.path = colon < 0 ? name : name.substring(colon + 1);
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).domain.equals(domain) && ((ResourceLocation) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * domain.hashCode() + path.hashCode();
    }
}
