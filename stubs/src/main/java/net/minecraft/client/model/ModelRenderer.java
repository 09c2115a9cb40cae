// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A model part: its boxes ({x, y, z, width, height, depth}), rotation point, angles and children. */
public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public List<float[]> field_78804_l = new ArrayList<float[]>();
    public List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>();

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        model.field_78092_r.add(this);
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        field_78804_l.add(new float[] { x, y, z, width, height, depth });
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        field_78805_m.add(child);
    }

    /** render: nothing is drawn here (GL11 is a no-op); the children render with their parent. */
    public void func_78785_a(float scale) {
        for (ModelRenderer child : field_78805_m) {
            child.func_78785_a(scale);
        }
    }
}
