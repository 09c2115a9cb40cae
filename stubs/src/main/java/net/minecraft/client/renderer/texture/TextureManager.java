// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

/** Loads each texture from assets/domain/path on its first bind, and keeps the one bound last. */
public class TextureManager {
    public final Map<ResourceLocation, BufferedImage> loaded = new HashMap<ResourceLocation, BufferedImage>();
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation location) {
        if (!loaded.containsKey(location)) {
            String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
            try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
                loaded.put(location, in == null ? null : ImageIO.read(in));
            } catch (IOException e) {
                loaded.put(location, null);
            }
            if (loaded.get(location) == null) {
                System.err.println("Failed to load texture: " + location);
            }
        }
        bound = location;
    }
}
