/*
 * Base for vehicle entities: subclasses give fixed numbers (health, speed, rider offsets, sounds,
 * damage shares, step height) through the abstract getters, which the overridden game hooks here
 * read. Each update eases the speed toward the top speed under the rider's forward input, steers
 * toward the rider's facing, probes for a step, moves, and every 20 ticks with a rider plays an
 * engine sound scaled by speed. Setting the position rebuilds the collision box around the yaw
 * from the sizes given to setDynamicSize, which are 0 until it is called. A right-click packs the
 * vehicle into its item, repairs it or seats the player.
 */
package net.calvetia.vehiclecore.vehicles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.SoundRegistry.SoundType;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.utils.Utilities;

/**
 * The entity every vehicle extends. A player right-clicks it to ride, drives it with the
 * movement keys, repairs it with an ItemTools and sneak-right-clicks it back into its item.
 */
public abstract class EntityVehicleCore extends EntityLivingBase
{
    // Read and written by the vehicle models
    public long lastTime;
    /**
     * Set every update to five times that tick's turn in degrees; the turn is at most 4.5, so the
     * roll stays within ±22.5.
     */
    public float rotationRoll;
    public float prevRotationRoll;
    public float prevLookDiff;
    public float prevWheelRotation;
    /** The speed, in blocks per tick. */
    public float prevAcceleration;
    /**
     * True while the last throttle that took effect was negative; prevAcceleration stays at or
     * above 0 for a positive top speed, and this flag alone gives the motion its sign.
     */
    public boolean reverse;

    /**
     * The item this vehicle is packed back into on a sneak right-click, as one stack with damage
     * 1.
     */
    protected final ItemVehicle item;
    private String owner = "";
    /**
     * All three stay 0 until setDynamicSize runs; func_70107_b turns width and length with the yaw
     * to size the box.
     */
    private float vehicleWidth;
    private float vehicleLength;
    private float vehicleHeight;

    public EntityVehicleCore(World world, ItemVehicle item)
    {
        super(world);
        this.item = item;
    }

    /** Part of a hit that the vehicle does not take. */
    public abstract float damageAbsorption();

    /** Part of a hit that the rider does not take. */
    public abstract float riderProtection();

    /**
     * Base value of the max-health attribute; it is read during construction (see func_110147_ax),
     * so it must not rely on instance fields.
     */
    public abstract int getIntMaxHealth();

    public abstract boolean hasInventory();

    public abstract boolean canJump();

    /** The rider's place: X forward, Y up, Z to the side. */
    public abstract double getRiderXOffset();

    public abstract double getRiderYOffset();

    public abstract double getRiderZOffset();

    public abstract String getStartSound();

    public abstract String getIdleSound();

    /** Strength of the explosion when destroyed, 0 for none. */
    public abstract float shouldExplode();

    /** Highest step the vehicle drives up, in tenths of a block. */
    public abstract int climbHeight();

    public abstract float getMaxSpeed();

    /**
     * Share of the gap to the top speed closed on each throttled tick.
     */
    public abstract float getAccelerationRate();

    /**
     * Subtracted from every fall distance before the base fall handling.
     */
    public abstract float getReducedFallDistance();

    /**
     * Pitch and volume of the engine sound run linearly from these idle values at rest to the max
     * values at top speed.
     */
    public abstract double getVehicleIdlePitch();

    public abstract float getVehicleMaxPitch();

    public abstract double getVehicleIdleVolume();

    public abstract float getVehicleMaxVolume();

    /**
     * A right-click seats a player only when this is above 0 and nobody rides.
     */
    public abstract int maxPassengers();

    public void setOwner(String owner)
    {
        this.owner = owner;
    }

    public String getOwner()
    {
        return this.owner;
    }

    /**
     * Sizes the bounding box: the width across the vehicle, the length along it.
     */
    public void setDynamicSize(float width, float length, float height)
    {
        this.vehicleWidth = width;
        this.vehicleLength = length;
        this.vehicleHeight = height;
        // The square footprint takes the longer side, so a 1 by 3 vehicle gets 3.
        this.func_70105_a(Math.max(width, length), height);
        // Setting the position again rebuilds the box at once through the override below, with the
        // new sizes.
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    @Override
    public void func_70107_b(double x, double y, double z)
    {
        // super sets the position fields first; the same box object is then reset to fit the yaw.
        super.func_70107_b(x, y, z);
        double yaw = MathTools.degToRads_d(this.field_70177_z);
        // The box is the axis-aligned hull of the turned footprint: at yaw 0 the halves are
        // width/2 on X and length/2 on Z, at 90 they swap, and at 45 a 1 by 3 vehicle gets (0.707
        // + 2.121) / 2 ≈ 1.41 on both.
        double halfX = (Math.abs(Math.cos(yaw)) * this.vehicleWidth + Math.abs(Math.sin(yaw)) * this.vehicleLength) / 2.0D;
        double halfZ = (Math.abs(Math.sin(yaw)) * this.vehicleWidth + Math.abs(Math.cos(yaw)) * this.vehicleLength) / 2.0D;
        this.field_70121_D.func_72324_b(x - halfX, y, z - halfZ, x + halfX, y + this.vehicleHeight, z + halfZ);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // This runs inside the EntityLivingBase constructor, before item is assigned, so subclass
        // fields are not set yet; it follows super, whose attributes func_110148_a looks up.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getIntMaxHealth());
    }

    @Override
    public void func_70030_z()
    {
        super.func_70030_z();
        // Only a living rider gives throttle; with none the input is 0 and the vehicle coasts.
        EntityLivingBase rider = this.field_70153_n instanceof EntityLivingBase ? (EntityLivingBase) this.field_70153_n : null;
        float throttle = rider == null ? 0.0F : rider.field_70701_bs;
        float turn = 0.0F;

        // Throttle toward the top speed; a change of direction waits until the vehicle has stopped
        if (throttle != 0.0F && ((throttle < 0.0F) == this.reverse || this.prevAcceleration < 0.01F))
        {
            this.reverse = throttle < 0.0F;
            // Eases toward the top: with top speed 0.5 and rate 0.1 the speed goes 0, 0.05, 0.095
            // and never passes 0.5.
            this.prevAcceleration += (this.getMaxSpeed() - this.prevAcceleration) * this.getAccelerationRate();
        }
        else
        {
            // Any tick without matching throttle, opposite input included, cuts the speed by a
            // tenth; from 0.5 it falls under 0.01 after 38 ticks, and only then can the direction
            // flip.
            this.prevAcceleration *= 0.9F;
        }

        if (rider != null)
        {
            // The gap between rider and vehicle yaw is wrapped to ±180, clamped to ±45, then
            // scaled by a tenth and by the speed share: a 90 degree gap at half speed turns 45 ×
            // 0.1 × 0.5 = 2.25 degrees, and at rest nothing turns.
            turn = MathHelper.func_76131_a(MathTools.wrapDeg180_f(rider.field_70177_z - this.field_70177_z), -45.0F, 45.0F) * 0.1F * Math.min(1.0F, this.prevAcceleration / this.getMaxSpeed());
        }
        this.field_70177_z += turn;
        this.rotationRoll = turn * 5.0F;

        double yaw = MathTools.degToRads_d(this.field_70177_z);
        double speed = this.reverse ? -this.prevAcceleration : this.prevAcceleration;
        // Yaw 0 drives toward +Z and yaw 90 toward −X; reverse changes only the sign here.
        this.field_70159_w = -Math.sin(yaw) * speed;
        this.field_70179_y = Math.cos(yaw) * speed;

        if (rider != null && this.canJump() && this.field_70122_E && Utilities.isRiderJumping(this))
        {
            // Upward motion for a jump, which needs a rider, canJump and field_70122_E.
            this.field_70181_x = 0.5D;
        }

        // The step is probed from the box and this tick's horizontal motion, with the limit in
        // blocks: climbHeight 5 allows 0.5.
        double step = Utilities.getStepUpY(this.field_70170_p, this.field_70121_D.func_72325_c(this.field_70159_w, 0.0D, this.field_70179_y), this.climbHeight() / 10.0F);
        this.func_70107_b(this.field_70165_t, this.field_70163_u + step, this.field_70161_v);
        // A tick that steps up moves onto the step instead of falling
        this.func_70091_d(this.field_70159_w, step > 0.0D ? 0.0D : this.field_70181_x, this.field_70179_y);
        // Gravity, then drag, on the vertical motion: a 0.5 jump becomes (0.5 − 0.08) × 0.98 =
        // 0.4116 for the next tick.
        this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;

        // A null idle sound keeps the vehicle silent; otherwise the sound plays once every 20
        // ticks while ridden.
        if (rider != null && this.getIdleSound() != null && this.field_70173_aa % 20 == 0)
        {
            float ratio = Math.min(1.0F, this.prevAcceleration / this.getMaxSpeed());
            // Volume and pitch follow the speed share: idle 0.5 and max 1.0 at half the top speed
            // give 0.75.
            float volume = (float) (this.getVehicleIdleVolume() + (this.getVehicleMaxVolume() - this.getVehicleIdleVolume()) * ratio);
            float pitch = (float) (this.getVehicleIdlePitch() + (this.getVehicleMaxPitch() - this.getVehicleIdlePitch()) * ratio);
            this.func_85030_a(this.getIdleSound(), volume, pitch);
        }
    }

    @Override
    public void func_70043_V()
    {
        if (this.field_70153_n != null)
        {
            double yaw = MathTools.degToRads_d(this.field_70177_z);
            double sin = Math.sin(yaw);
            double cos = Math.cos(yaw);
            // The offsets are turned by the yaw: forward X along (−sin, cos), the heading motion
            // uses, and side Z along (−cos, −sin); at yaw 0 an X offset of 1 puts the rider 1
            // block toward +Z and a Z offset of 1 puts it 1 block toward −X.
            double x = this.field_70165_t - sin * this.getRiderXOffset() - cos * this.getRiderZOffset();
            double z = this.field_70161_v + cos * this.getRiderXOffset() - sin * this.getRiderZOffset();
            this.field_70153_n.func_70107_b(x, this.field_70163_u + this.getRiderYOffset() + this.field_70153_n.func_70033_W(), z);
        }
    }

    @Override
    public boolean func_130002_c(EntityPlayer player)
    {
        // With field_72995_K set on the world the click counts as handled but changes nothing, so
        // the branches below run only where it is false.
        if (this.field_70170_p.field_72995_K)
        {
            return true;
        }
        ItemStack held = player.func_71045_bC();

        // Branches are tried in order: sneaking packs the vehicle even with a tool in hand, and a
        // tool repairs even when a seat is free.
        if (player.func_70093_af())
        {
            // Back into a used item that keeps this vehicle
            NBTTagCompound vnbt = new NBTTagCompound();
            // The entity's full saved data, owner included, goes under the stack's Vehicle tag.
            this.func_70014_b(vnbt);
            ItemStack itemStack = new ItemStack(this.item, 1, 1);
            itemStack.func_77982_d(new NBTTagCompound());
            itemStack.func_77978_p().func_74766_a("Vehicle", vnbt);
            // A stack the inventory does not take goes to func_71021_b instead.
            if (!player.field_71071_by.func_70441_a(itemStack))
            {
                player.func_71021_b(itemStack);
            }
            this.func_70106_y();
        }
        else if (held != null && held.func_77973_b() instanceof ItemTools)
        {
            ItemTools tool = (ItemTools) held.func_77973_b();
            this.func_70691_i(tool.healAmount);
            held.func_77972_a(1, player);
            // The sound is chosen after healing, so a repair that reaches full health plays the
            // complete sound.
            SoundType type = this.func_110143_aJ() < this.func_110138_aP() ? SoundType.REPAIR_INCOMPLETE : SoundType.REPAIR_COMPLETE;
            String sound = SoundRegistry.getToolSoundForType(tool, type);
            if (sound != null)
            {
                this.func_85030_a(sound, 1.0F, 1.0F);
            }
        }
        else if (this.field_70153_n == null && this.maxPassengers() > 0)
        {
            player.func_70078_a(this);
            if (this.getStartSound() != null)
            {
                this.func_85030_a(this.getStartSound(), 1.0F, 1.0F);
            }
        }
        // Every branch returns true, also when none of them applied.
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // With the registry flag on, neither the vehicle nor its rider takes damage from hits on
        // the vehicle.
        if (VehicleRegistry.invulnerableVehicles)
        {
            return false;
        }
        if (this.field_70153_n != null)
        {
            // The rider takes 1 − riderProtection of the hit and the vehicle 1 − damageAbsorption:
            // 10 damage with 0.8 and 0.5 gives the rider 2 and the vehicle 5.
            this.field_70153_n.func_70097_a(source, amount * (1.0F - this.riderProtection()));
        }
        return super.func_70097_a(source, amount * (1.0F - this.damageAbsorption()));
    }

    @Override
    protected void func_70069_a(float distance)
    {
        // A fall of 5 with a reduction of 3 is handled as 2; a reduction larger than the fall
        // passes on a negative distance.
        super.func_70069_a(distance - this.getReducedFallDistance());
    }

    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);
        // A strength of 0 or less skips the explosion; the entity is removed either way.
        if (this.shouldExplode() > 0.0F)
        {
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.shouldExplode(), true);
        }
        this.func_70106_y();
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        // Only the owner is added to the base data; sizes, speed and direction are not written.
        nbt.func_74778_a("VehicleOwner", this.owner);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.owner = nbt.func_74779_i("VehicleOwner");
    }
}
