// Stand-in for the host (Minecraft with Forge), only what this project calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockVine;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<Attribute, AttributeInstance>();
    private float health;
    public float field_70701_bs;
    protected boolean field_70703_bu;

    public EntityLivingBase(World world) {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    /** applyEntityAttributes */
    protected void func_110147_ax() {
        // Registers only max health; the game also registers knockback resistance and movement
        // speed.
        attributes.put(SharedMonsterAttributes.field_111267_a, new AttributeInstance(SharedMonsterAttributes.field_111267_a));
    }

    public AttributeInstance func_110148_a(Attribute attribute) {
        return attributes.get(attribute);
    }

    public final float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = MathHelper.func_76131_a(health, 0.0F, func_110138_aP());
    }

    /** heal */
    public void func_70691_i(float amount) {
        if (health > 0) {
            func_70606_j(health + amount);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No hurt-resistance time, armor or knockback here, so each hit on a living entity takes
        // its full amount.
        if (field_70128_L || health <= 0) {
            return false;
        }
        func_70606_j(health - amount);
        if (health <= 0) {
            func_70645_a(source);
        }
        return true;
    }

    /** onDeath */
    public void func_70645_a(DamageSource source) {
    }

    /** fall: three blocks are free, each block more costs one health. */
    @Override
    protected void func_70069_a(float distance) {
        int damage = MathHelper.func_76143_f(distance - 3.0F);
        if (damage > 0) {
            func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    public boolean func_70617_f_() {
        Block block = Block.field_71973_m[field_70170_p.func_72798_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b), MathHelper.func_76128_c(field_70161_v))];
        return block instanceof BlockLadder || block instanceof BlockVine;
    }

    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    /** getPosition: the eyes */
    public Vec3 func_70666_h(float partialTicks) {
        // Ignores partialTicks, as does func_70676_i; the game interpolates from the previous tick
        // when it is not 1.
        return Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
    }

    public Vec3 func_70676_i(float partialTicks) {
        return func_70040_Z();
    }

    public MovingObjectPosition func_70614_a(double distance, float partialTicks) {
        Vec3 eyes = func_70666_h(partialTicks);
        Vec3 look = func_70676_i(partialTicks);
        return field_70170_p.func_72933_a(eyes, eyes.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance));
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        // Only HealF is saved; the game also saves Health, hurt and death times, attributes and
        // effects.
        nbt.func_74776_a("HealF", health);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        if (nbt.func_74764_b("HealF")) {
            func_70606_j(nbt.func_74760_g("HealF"));
        }
    }
}
