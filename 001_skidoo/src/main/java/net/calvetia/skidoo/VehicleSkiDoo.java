/*
 * Defines the ski-doo vehicle on top of EntityVehicleCore. Fixed stats come from constant
 * overrides, while climb height, speed, acceleration, fall reduction, pitch and volume switch on
 * two flags, onSnow and onWater. Each func_70030_z call resets both flags, then probes the block
 * at the vehicle's position and the block below. The first non-air block sets a flag, may spawn
 * particles or change grass and plants under the "mobGriefing" rule, and only then is the
 * superclass method called, so the getters read the terrain found on this pass.
 */
package net.calvetia.skidoo;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockLilyPad;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockSnowBlock;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockVine;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.BlockFluidFinite;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class VehicleSkiDoo extends EntityVehicleCore {

    public double elapsed = 0;

    public VehicleSkiDoo(World world) {
        // Relies on ModSkiDoo.itemSkiDoo having been set by CommonProxy.register; before that it
        // passes null.
        this(world, (ItemVehicle) ModSkiDoo.itemSkiDoo);
    }

    public VehicleSkiDoo(World world, ItemVehicle item) {
        super(world, item);
        setDynamicSize(1F, 2F, 1.25F);
    }

    public float damageAbsorption() {
        return 0.5F;
    }

    public float riderProtection() {
        return 0.5F;
    }

    public int getIntMaxHealth() {
        return 80;
    }

    public boolean hasInventory() {
        return false;
    }

    public boolean canJump() {
        return true;
    }

    public double getRiderXOffset() {
        return -0.45;
    }

    public double getRiderYOffset() {
        return 1;
    }

    public double getRiderZOffset() {
        return 0;
    }

    public String getStartSound() {
        return Sounds.skiDooStart;
    }

    public String getIdleSound() {
        return Sounds.skiDooIdle;
    }

    public float shouldExplode() {
        return 2F;
    }
    /**
     * True only when field_70153_n is non-null and the probed block is a fluid.
     */
    public boolean onWater = false;

    @Override
    public void func_70030_z() {
        // Cleared every pass so leaving snow or water takes effect at once; if neither block
        // matches, both stay false.
        this.onSnow = false;
        this.onWater = false;
        // Look at the block at the vehicle's feet and the one below; the first non-air one decides the terrain
        for (int check = 0; check < 2; check++) {
            // Coordinates are floored: with field_70163_u at 64.3 the probe reads y 64, then y 63.
            Block b = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(this.field_70163_u - check), MathHelper.func_76128_c(field_70161_v));
            if (b != null && !b.isAir(field_70170_p, MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u - check), MathHelper.func_76128_c(this.field_70161_v))) {

                int metadata = field_70170_p.func_72805_g(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(this.field_70163_u - check), MathHelper.func_76128_c(field_70161_v));
                // Particles spawn only while field_70153_n is set and its field_70701_bs exceeds
                // 0.1, five rounds per pass.
                if (this.field_70153_n != null && ((EntityPlayer) this.field_70153_n).field_70701_bs > 0.1F) {
                    for (int i = 0; i < 5; i++) {

                        Vec3 motionV = Vec3.func_72443_a((this.field_70146_Z.nextFloat() - .5f) * 0.1, Math.random() * 0.1 + 0.1, 0D);
                        // Both vectors are rotated by the negated field_70125_A and field_70177_z,
                        // converted from degrees to radians with pi/180.
                        motionV.func_72440_a(-field_70125_A * 3.1415927F / 180.0F);
                        motionV.func_72442_b(-field_70177_z * 3.1415927F / 180.0F);
                        // Starts 1.5 units back on z with random sideways and downward jitter,
                        // then is rotated and moved to the entity position raised by
                        // func_70047_e().
                        Vec3 particleV = Vec3.func_72443_a((this.field_70146_Z.nextFloat() - .5f) * 0.3, -this.field_70146_Z.nextFloat() * 0.6 - 0.3, -1.5);
                        particleV.func_72440_a(-field_70125_A * 3.1415927F / 180.0F);
                        particleV.func_72442_b(-field_70177_z * 3.1415927F / 180.0F);
                        particleV = particleV.func_72441_c(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);

                        int id = Block.func_149682_b(b);
                        // Fluids spray harder: 15 particles per round, 75 per pass, with 75 more
                        // when field_72995_K is true and an upward push of 0.35. Other blocks give
                        // one particle per round with a push of 0.15.
                        if (b instanceof BlockFluidBase || b instanceof BlockFluidClassic || b instanceof BlockFluidFinite || b instanceof BlockLiquid) {
                            for (int j = 0; j < 15; j++) {
                                if (field_70170_p.field_72995_K) {
                                    field_70170_p.func_72869_a("tilecrack_" + 20 + "_" + 0, particleV.field_72450_a + field_70170_p.field_73012_v.nextDouble() * 0.15f, particleV.field_72448_b - 0.75, particleV.field_72449_c + field_70170_p.field_73012_v.nextDouble() * 0.15f, motionV.field_72450_a, motionV.field_72448_b + 0.35, motionV.field_72449_c);
                                }
                                field_70170_p.func_72869_a("tilecrack_" + id + "_" + metadata, particleV.field_72450_a + field_70170_p.field_73012_v.nextDouble() * 0.15f, particleV.field_72448_b - 0.75, particleV.field_72449_c + field_70170_p.field_73012_v.nextDouble() * 0.15f, motionV.field_72450_a, motionV.field_72448_b + 0.35, motionV.field_72449_c);
                            }

                        } else {
                            field_70170_p.func_72869_a("tilecrack_" + id + "_" + metadata, particleV.field_72450_a, particleV.field_72448_b - 0.75, particleV.field_72449_c, motionV.field_72450_a, motionV.field_72448_b + 0.15, motionV.field_72449_c);
                        }

                    }
                }
                // These branches are exclusive for the single block found, so onSnow and onWater
                // are never both true.
                if (b instanceof BlockSnow || b instanceof BlockSnowBlock || b instanceof BlockIce) {
                    onSnow = true;
                } else if (b instanceof BlockGrass) {
                    // Unlike the plant branch below, grass is replaced even without field_70153_n
                    // set.
                    if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
                        field_70170_p.func_147449_b(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(this.field_70163_u - check), MathHelper.func_76128_c(field_70161_v), Blocks.field_150346_d);
                    }
                } else if (b instanceof BlockFlower) {
                    if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
                        field_70170_p.func_147468_f(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(this.field_70163_u - check), MathHelper.func_76128_c(field_70161_v));
                    }
                } else if ((b instanceof BlockTallGrass || b instanceof BlockReed || b instanceof BlockVine || b instanceof BlockLilyPad) && this.field_70153_n != null) {
                    if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
                        int px = MathHelper.func_76128_c(field_70165_t);
                        int py = MathHelper.func_76128_c(this.field_70163_u - check);
                        int pz = MathHelper.func_76128_c(field_70161_v);
                        int m = field_70170_p.func_72805_g(px, py, pz);
                        b.func_149636_a(field_70170_p, (EntityPlayer) field_70153_n, px, py, pz, m);
                        b.func_149749_a(field_70170_p, px, py, pz, b, m);
                        field_70170_p.func_147468_f(px, py, pz);
                    }
                } else if (b instanceof BlockFluidBase || b instanceof BlockFluidClassic || b instanceof BlockFluidFinite || b instanceof BlockLiquid) {
                    if (this.field_70153_n != null) {
                        // Derived from horizontal speed: with field_70159_w 0.15 and field_70179_y
                        // -0.15, the value is 0.1 * (0.3 / 3) = 0.01.
                        field_70181_x = 0.1f * ((Math.abs(field_70159_w) + Math.abs(field_70179_y)) / 3);
                        onWater = true;
                    }
                }
                if (func_70617_f_()) {
                    // Runs after every branch, so it overrides the fluid value set above.
                    field_70181_x = 0.25;
                }
                // Once the block at the vehicle's position is non-air, the block below is never
                // examined.
                break;
            }
        }

        // Called last so the superclass sees this pass's onSnow and onWater.
        super.func_70030_z();
    }

    public int climbHeight() {
        // Snow or ice triples the climb height from 10 to 30.
        if (this.onSnow) {
            return 30;
        }
        return 10;
    }

    boolean onSnow = false;

    public float getMaxSpeed() {
        // Snow or water raises top speed from 0.08 to 0.23, almost three times as fast.
        if (this.onSnow || this.onWater) {
            return 0.23F;
        }
        return 0.08f;

    }

    public float getAccelerationRate() {
        // Water gives the slowest acceleration, 0.05, against 0.25 on snow and 0.1 elsewhere.
        if (this.onWater) {
            return 0.05F;
        } else if (this.onSnow) {
            return 0.25f;
        }
        return 0.1f;

    }

    public float getReducedFallDistance() {
        // Snow returns 8 instead of 2.
        if (this.onSnow) {
            return 8;
        } else {
            return 2;
        }
    }

    public double getVehicleIdlePitch() {
        return 1;
    }

    public float getVehicleMaxPitch() {
        // Engine pitch tops out at 1.4 on snow or water and 1.25 elsewhere.
        if (this.onSnow || this.onWater) {
            return 1.4F;
        }
        return 1.25F;
    }

    public double getVehicleIdleVolume() {
        return 0.3;
    }

    public float getVehicleMaxVolume() {
        // Snow lowers the maximum volume to 0.75.
        if (this.onSnow) {
            return 0.75F;
        }
        return 1.00F;
    }

    public int maxPassengers() {
        return 1;
    }
}
