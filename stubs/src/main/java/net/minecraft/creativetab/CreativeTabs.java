// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.creativetab;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> field_78032_a = new ArrayList<CreativeTabs>();
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        field_78032_a.add(this);
    }

    public abstract Item func_78016_d();

    public String func_78024_c() {
        return LanguageRegistry.instance().getStringLocalization("itemGroup." + label);
    }

    /** displayAllReleventItems: every item on this tab. */
    public void func_78018_a(List<Item> list) {
        for (Item item : Item.field_77698_e) {
            if (item != null && item.func_77640_w() == this) {
                list.add(item);
            }
        }
    }
}
