/*
 * Defines a one-passenger vehicle on EntityVehicleCore with fixed health, protection and rider
 * offsets, and behaviour that depends on the ground under it. On each call to func_70030_z it
 * checks at most two blocks: the one at its position and the one below. The first non-air block it
 * finds can emit tilecrack particles, may be broken or replaced when mobGriefing allows, and sets
 * the onSnow or onWater flag. Those flags feed the speed, acceleration, climb height, fall
 * reduction and sound getters. The flags are reset and recomputed before super.func_70030_z runs.
 */
package net.calvetia.skidoo;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockFlowing;
import net.minecraft.block.BlockFluid;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockLilyPad;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockSnowBlock;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockVine;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class VehicleSkiDoo extends EntityVehicleCore
{
	public double elapsed = 0;

	/**
	 * Passes ModSkiDoo.itemSkiDoo to the two-argument constructor, so that static item must
	 * already exist and be an ItemVehicle.
	 */
	public VehicleSkiDoo(World world)
	{
		this(world, (ItemVehicle) ModSkiDoo.itemSkiDoo);
	}

	public VehicleSkiDoo(World world, ItemVehicle item)
	{
		super(world, item);
		setDynamicSize(1F, 2F, 1.25F);
	}

	@Override
	public float damageAbsorption()
	{
		return 0.5F;
	}

	@Override
	public float riderProtection()
	{
		return 0.5F;
	}

	@Override
	public int getIntMaxHealth()
	{
		return 80;
	}

	@Override
	public boolean hasInventory()
	{
		return false;
	}

	@Override
	public boolean canJump()
	{
		return true;
	}

	@Override
	public double getRiderXOffset()
	{
		return -0.45D;
	}

	@Override
	public double getRiderYOffset()
	{
		return 1D;
	}

	@Override
	public double getRiderZOffset()
	{
		return 0D;
	}
	
	@Override
	public String getStartSound()
	{
		return Sounds.skiDooStart;
	}
	
	@Override
	public String getIdleSound()
	{
		return Sounds.skiDooIdle;
	}

	@Override
	public float shouldExplode()
	{
		return 2f;
	}

	/**
	 * Set only for fluid blocks while field_70153_n is non-null, and cleared at the start of each
	 * func_70030_z call.
	 */
	public boolean onWater = false;
	@Override
	public void func_70030_z()
	{
		onSnow = false;
		onWater = false;
		// i = 0 checks the block at floor(y) and i = 1 the block below it; at y = 64.3 that is y
		// 64, then y 63.
		for (int i = 0; i < 2; i++)
		{
			Block block = Block.field_71973_m[field_70170_p.func_72798_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v))];

			if (block != null && !block.isAirBlock(field_70170_p, MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v)))
			{
				int metadata = field_70170_p.func_72805_g(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v));

				// The cast requires field_70153_n to be an EntityPlayer. Particles appear only
				// while its field_70701_bs exceeds 0.1.
				if (field_70153_n != null && ((EntityPlayer) field_70153_n).field_70701_bs > 0.1F)
				{
					for (int j = 0; j < 5; j++)
					{
						// The motion has a small random sideways part and an upward part of 0.1 to
						// 0.2. Both vectors are turned by the two angles, converted from degrees
						// to radians by multiplying by π/180, so the spray follows the vehicle's
						// facing.
						Vec3 motionV = field_70170_p.func_82732_R().func_72345_a((field_70146_Z.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
						motionV.func_72440_a(-field_70125_A * 3.1415927F / 180.0F);
						motionV.func_72442_b(-field_70177_z * 3.1415927F / 180.0F);
						// The spawn point starts 1.5 back along -z and 0.3 to 0.9 down, then is
						// moved to the entity position plus func_70047_e().
						Vec3 particleV = field_70170_p.func_82732_R().func_72345_a((field_70146_Z.nextFloat() - 0.5D) * 0.3D, -field_70146_Z.nextFloat() * 0.6D - 0.3D, -1.5D);
						particleV.func_72440_a(-field_70125_A * 3.1415927F / 180.0F);
						particleV.func_72442_b(-field_70177_z * 3.1415927F / 180.0F);
						particleV = particleV.func_72441_c(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);

						// Fluids give 15 bursts for each of the 5 j passes, which is 75 tilecrack
						// effects per tick. When field_72995_K is true, each burst also adds one
						// extra fixed-name effect. Other blocks give one effect per pass with a
						// smaller upward boost.
						if ((block instanceof BlockFluid) || (block instanceof BlockFlowing))
						{
							for (int k = 0; k < 15; k++)
							{
								if (field_70170_p.field_72995_K)
								{
									field_70170_p.func_72869_a("tilecrack_20_0", particleV.field_72450_a + field_70170_p.field_73012_v.nextDouble() * 0.15F, particleV.field_72448_b - 0.75D, particleV.field_72449_c + field_70170_p.field_73012_v.nextDouble() * 0.15F, motionV.field_72450_a, motionV.field_72448_b + 0.35D, motionV.field_72449_c);
								}

								field_70170_p.func_72869_a("tilecrack_" + block.field_71990_ca + "_" + metadata, particleV.field_72450_a + field_70170_p.field_73012_v.nextDouble() * 0.15F, particleV.field_72448_b - 0.75D, particleV.field_72449_c + field_70170_p.field_73012_v.nextDouble() * 0.15F, motionV.field_72450_a, motionV.field_72448_b + 0.35D, motionV.field_72449_c);
							}
						}
						else
						{
							field_70170_p.func_72869_a("tilecrack_" + block.field_71990_ca + "_" + metadata, particleV.field_72450_a, particleV.field_72448_b - 0.75D, particleV.field_72449_c, motionV.field_72450_a, motionV.field_72448_b + 0.15D, motionV.field_72449_c);
						}
					}
				}
				
				// The branches exclude each other and the loop breaks after the first block, so at
				// most one of onSnow and onWater is true after the scan.
				if (block instanceof BlockSnow || block instanceof BlockSnowBlock || block instanceof BlockIce)
				{
					onSnow = true;
				}
				else if (block instanceof BlockGrass)
				{
					// Grass is changed only when the mobGriefing rule is on, by writing
					// Block.field_71979_v's id at the same position.
					if (field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
					{
						field_70170_p.func_94575_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v), Block.field_71979_v.field_71990_ca);
					}
				}
				else if (block instanceof BlockFlower)
				{
					if (field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
					{
						field_70170_p.func_94571_i(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v));
					}
				}
				else if ((block instanceof BlockTallGrass || block instanceof BlockReed || block instanceof BlockVine || block instanceof BlockLilyPad) && field_70153_n != null)
				{
					if (field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
					{
						block.func_71893_a(field_70170_p, (EntityPlayer) field_70153_n, MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v), field_70170_p.func_72805_g(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v)));
						block.func_71852_a(field_70170_p, MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v), block.field_71990_ca, field_70170_p.func_72805_g(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v)));
						field_70170_p.func_94571_i(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - i), MathHelper.func_76128_c(field_70161_v));
					}
				}
				else if (block instanceof BlockFluid || block instanceof BlockFlowing)
				{
					if (field_70153_n != null)
					{
						// Vertical motion grows with horizontal speed. With motion x = 0.3 and z =
						// 0, it is 0.1 × 0.3 / 3 = 0.01.
						field_70181_x = 0.1F * ((Math.abs(field_70159_w) + Math.abs(field_70179_y)) / 3.0D);
                        onWater = true;
					}
				}
				
				// Runs for any non-air block found and overwrites field_70181_x with 0.25,
				// including the fluid value set above.
				if(func_70617_f_())
				{
					field_70181_x = 0.25F;
				}
				// Stops after the first non-air block so the block below is never also handled.
				break;
			}

		}
		super.func_70030_z();
	}

	@Override
	public int climbHeight()
	{
		// On snow or ice the climb height is triple the normal value: 30 against 10.
		if (onSnow)
		{
			return 30;
		}
		return 10;
	}

	boolean onSnow = false;
	
	@Override
	public float getMaxSpeed()
	{
		// Snow, ice or water raises the top speed from 0.08 to 0.23, almost three times as much.
		if(this.onSnow || this.onWater) 
		{
			return 0.23F;
		}
		else
		{
			return 0.08F;
		}
	}

	@Override
	public float getAccelerationRate()
	{
		// Water is checked first, but the scan never sets both flags, so the order does not change
		// the result.
		if(this.onWater) 
		{
			return 0.05F;
		}
		else if (this.onSnow)
		{ 
			return 0.25F;
		}
		return 0.10F;
	}

	@Override
	public float getReducedFallDistance()
	{
		// Snow or ice gives 8 instead of 2.
		if(this.onSnow) 
		{
			return 8F;
		}
		return 2.0F;
	}

	@Override
	public double getVehicleIdlePitch()
	{
		return 1.0D;
	}

	@Override
	public float getVehicleMaxPitch()
	{
		// Pitch and volume also follow the flags: water shares the higher pitch with snow, but
		// only snow lowers the maximum volume to 0.75.
		if(this.onSnow || this.onWater) 
		{
			return 1.4F;
		}
		return 1.25F;
	}

	@Override
	public double getVehicleIdleVolume()
	{
		return 0.3D;
	}

	@Override
	public float getVehicleMaxVolume()
	{
		if(this.onSnow) 
		{
			return 0.75F;
		}
		return 1F;
	}

	@Override
	public int maxPassengers()
	{
		return 1;
	}
}
