// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.item.Item;
import net.minecraft.util.Icon;
import net.minecraft.util.ResourceLocation;

/** The item icons: domain:name is looked up under assets/domain/textures/items/name.png. */
public class TextureMap implements IconRegister {
    public void registerIcons() {
        for (Item item : Item.field_77698_e) {
            if (item != null) {
                item.func_94581_a(this);
            }
        }
    }

    @Override
    public Icon func_94245_a(final String name) {
        // A name without a colon gives null here, unlike Minecraft, which returns an icon.
        if (name == null || !name.contains(":")) {
            return null; // the game's own art is not part of the stand-in
        }
        ResourceLocation location = new ResourceLocation(name);
        String path = "/assets/" + location.func_110624_b().toLowerCase() + "/textures/items/" + location.func_110623_a() + ".png";
        if (TextureMap.class.getResource(path) == null) {
            System.err.println("Using missing texture, unable to load " + path);
        }
        return new Icon() {
            @Override
            public String func_94215_i() {
                return name;
            }
        };
    }
}
