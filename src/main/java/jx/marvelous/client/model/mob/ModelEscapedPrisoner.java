package jx.marvelous.client.model.mob;

/**
 * Escaped prisoners share the prisoners' textures and weapon overlays, so they use the same
 * model.
 */
public class ModelEscapedPrisoner extends ModelPrisoner {
}
