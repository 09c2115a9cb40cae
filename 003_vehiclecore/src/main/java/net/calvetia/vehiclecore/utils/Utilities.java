/*
 * Tracing, collision and rider-input helpers for vehicles in a Forge world. getClosestLivingEntity
 * first limits its search range with the recursive solid-wall trace, then keeps the nearest
 * matching living entity whose box meets the look segment. getStepUpY calls
 * getCollidingBlockBounds before and after lifting the box to decide a step height. The
 * camera-roll accessors and the dedicated-server branch of isRiderJumping read or write private
 * fields by reflection, using the name arrays at the top.
 */
package net.calvetia.vehiclecore.utils;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Utilities {

	/**
	 * Each array holds two names for one private field, which the reflection helper tries in turn.
	 */
	public static final String[] ISJUMPING = new String[] { "isJumping", "field_70703_bu" };
	public static final String[] CAMROLL = new String[] { "camRoll", "field_78495_O" };
	public static final String[] PREVCAMROLL = new String[] { "prevCamRoll", "field_78505_P" };

	public static double getDistanceToClosestSolidWall(EntityLivingBase viewEntity, float tick, double traceDistance) {
		return getClosestSolidWall(viewEntity, viewEntity.func_70666_h(tick), tick, traceDistance, 0, 0);
	}

	/**
	 * offset is how far from the viewer's start the current segment begins, so each call traces
	 * only traceDistance - offset. A hit on a block that passes func_71926_d and is not air
	 * returns the distance from that hit to the start position; a non-solid hit restarts one
	 * look-vector step past it; a miss or a null block returns the full traceDistance.
	 */
	private static double getClosestSolidWall(EntityLivingBase viewEntity, Vec3 startPosition, float tick, double traceDistance, int count, double offset) {
		//too long
		if (traceDistance - offset <= 0)
			return traceDistance;

		//initialize trace vectors
		Vec3 look = viewEntity.func_70676_i(tick);
		Vec3 end = startPosition.func_72441_c(look.field_72450_a * (traceDistance - offset), look.field_72448_b * (traceDistance - offset), look.field_72449_c * (traceDistance - offset));

		//trace for voxel collision
		MovingObjectPosition objectMouseOver = viewEntity.field_70170_p.func_72933_a(startPosition, end);

		if (objectMouseOver != null) {
			Block block = Block.field_71973_m[viewEntity.field_70170_p.func_72798_a(objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d)];
			if (block != null) {
				//if the block is solid, return it
				if (block.func_71926_d() && !block.isAirBlock(viewEntity.field_70170_p, objectMouseOver.field_72311_b, objectMouseOver.field_72312_c, objectMouseOver.field_72309_d)) {
					return objectMouseOver.field_72307_f.func_72438_d(viewEntity.func_70666_h(tick));
				}
				// else, push trace vector forward by a block and try again
				else {
					Vec3 nextStart = objectMouseOver.field_72307_f.func_72441_c(look.field_72450_a, look.field_72448_b, look.field_72449_c);
					count++;
					// The new start's distance becomes offset, shortening the next segment, so the
					// recursion ends once offset reaches traceDistance or a trace misses.
					return getClosestSolidWall(viewEntity, nextStart, tick, traceDistance, count, nextStart.func_72438_d(viewEntity.func_70666_h(tick)));
				}
			}
		}
		return traceDistance;
	}

	/**
	 * Returns null when nothing qualifies or when anything in the search throws. closest starts at
	 * the wall-limited range, so an entity wins only if its func_70032_d distance is below that
	 * range and below every earlier candidate's; ties keep the first found.
	 */
	public static <T extends Entity> T getClosestLivingEntity(double parDistance, float tick, EntityLivingBase viewEntity, Class<T> type, EntityLivingBase excluding) {
		try {
			//first, determine distance by getting the closest solid block in the path of the trace
			parDistance = Utilities.getDistanceToClosestSolidWall(viewEntity, tick, parDistance);

			T closestEntity = null;
			double closest = parDistance;

			if (viewEntity != null) {
				World worldObj = viewEntity.field_70170_p;
				MovingObjectPosition objectMouseOver = viewEntity.func_70614_a(parDistance, 0.50f);
				Vec3 playerPosition = viewEntity.func_70666_h(1.0f);

				//test final position
				if (objectMouseOver != null) {
					parDistance = Utilities.getDistanceToClosestSolidWall(viewEntity, tick, parDistance);
				}

				Vec3 dirVec = viewEntity.func_70040_Z();
				Vec3 lookFarCoord = playerPosition.func_72441_c(dirVec.field_72450_a * parDistance, dirVec.field_72448_b * parDistance, dirVec.field_72449_c * parDistance);

				//populate list of qualified entities using a wide tracing method
				List<T> targettedEntities = worldObj.func_72872_a(type, viewEntity.field_70121_D.func_72329_c().func_72321_a(dirVec.field_72450_a * parDistance, dirVec.field_72448_b * parDistance, dirVec.field_72449_c * parDistance));

				// Taking the viewer and the excluded entity out of the candidates keeps either
				// from being returned.
				targettedEntities.remove(viewEntity);
				targettedEntities.remove(excluding);

				for (T targettedEntity : targettedEntities) {
					//exclude remaining unqualified entities
					if (targettedEntity == null || !(targettedEntity instanceof EntityLivingBase))
						continue;

					double precheck = viewEntity.func_70032_d(targettedEntity);
					// An entity counts only when func_72327_a gives a non-null result for the
					// segment from playerPosition to lookFarCoord.
					MovingObjectPosition mopElIntercept = targettedEntity.field_70121_D.func_72327_a(playerPosition, lookFarCoord);

					//determine the mopElIntercept closest to the viewEntity on the trace vector
					if (mopElIntercept != null && precheck < closest) {
						closestEntity = targettedEntity;
						closest = precheck;
					}
				}
			}
			return closestEntity;
		} catch (Throwable ex) {
			return null;
		}
	}

	@SideOnly(Side.CLIENT)
	public static float getCamRoll() {
		// Client-only; reads the private roll field on the current renderer instance and unboxes
		// the Float.
		return (Float) ObfuscationReflectionHelper.getPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, Utilities.CAMROLL);
	}

	@SideOnly(Side.CLIENT)
	public static float getPrevCamRoll() {
		return (Float) ObfuscationReflectionHelper.getPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, Utilities.PREVCAMROLL);
	}

	@SideOnly(Side.CLIENT)
	public static void setCamRoll(float camRoll) {
		// Writes the boxed value into the same private field that getCamRoll reads.
		ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, camRoll, Utilities.CAMROLL);
	}

	@SideOnly(Side.CLIENT)
	public static void setPrevCamRoll(float prevCamRoll) {
		ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, Minecraft.func_71410_x().field_71460_t, prevCamRoll, Utilities.PREVCAMROLL);
	}

	/**
	 * Attempts to step an entity up if there is a block in the way. The highest AABB that the entity would collide with will be stepped up to.
	 * 
	 * @param worldObj
	 *            -the entity's world; entity.worldObj
	 * @param aabb
	 *            -the entity's bounding box; entity.boundingBox
	 * @return The height to step up by, or 0 if the entity cannot step up.
	 */
	public static double getStepUpY(World worldObj, AxisAlignedBB aabb, float maxStepHeight) {
		// Probing the box where it is yields every block box it already overlaps.
		List<AxisAlignedBB> list = Utilities.getCollidingBlockBounds(worldObj, aabb);
		if (!list.isEmpty()) {
			// Starting at 0 means tops below the entity's base never give a negative step. Base at
			// 64.0, highest top at 64.5 and maxStepHeight 0.6 give yCoord 0.5, so the step is
			// tried.
			double yCoord = 0;
			for (AxisAlignedBB bb : list)
				if (bb.field_72337_e - aabb.field_72338_b > yCoord)
					yCoord = bb.field_72337_e - aabb.field_72338_b;
			if (yCoord <= maxStepHeight) {
				// The caller's box is moved in place and stays moved when the step succeeds.
				aabb.field_72338_b += yCoord;
				aabb.field_72337_e += yCoord;
				List<AxisAlignedBB> list2 = Utilities.getCollidingBlockBounds(worldObj, aabb);
				if (!list2.isEmpty())
					for (AxisAlignedBB bb : list2)
						if (!list.contains(bb)) {
							aabb.field_72338_b -= yCoord;
							aabb.field_72337_e -= yCoord;
							return 0.0F;
						}
				return yCoord;
			}
		}
		return 0.0F;
	}

	public static List<AxisAlignedBB> getCollidingBlockBounds(World worldObj, AxisAlignedBB aabb) {

		List<AxisAlignedBB> bounds = new ArrayList<AxisAlignedBB>();

		// Integer bounds on each axis; the loops below treat the max values as exclusive.
		int minX = MathHelper.func_76128_c(aabb.field_72340_a);
		int maxX = MathHelper.func_76143_f(aabb.field_72336_d);
		int minY = MathHelper.func_76128_c(aabb.field_72338_b);
		int maxY = MathHelper.func_76143_f(aabb.field_72337_e);
		int minZ = MathHelper.func_76128_c(aabb.field_72339_c);
		int maxZ = MathHelper.func_76143_f(aabb.field_72334_f);

		for (int x = minX; x < maxX; ++x)
			for (int z = minZ; z < maxZ; ++z)
				if (worldObj.func_72899_e(x, 64, z))
					for (int y = minY - 1; y < maxY; ++y) {
						Block block = Block.field_71973_m[worldObj.func_72798_a(x, y, z)];

						if (block != null && block.func_71913_a(worldObj.func_72805_g(x, y, z), false))
							block.func_71871_a(worldObj, x, y, z, aabb, bounds, null);
					}

		for (Iterator<AxisAlignedBB> it = bounds.iterator(); it.hasNext();) {
			AxisAlignedBB bb = it.next();
			// A box is kept only if func_72326_a holds against aabb and the vertical ranges
			// overlap strictly; a block top level with the box base, both at 64.0, is dropped,
			// which is why getStepUpY's lifted box no longer lists the block it stepped onto.
			if (bb.func_72326_a(aabb) && (!(bb.field_72337_e <= aabb.field_72338_b) && !(aabb.field_72337_e <= bb.field_72338_b)))
				continue;
			else
				it.remove();
		}

		return bounds;
	}

	public static boolean isRiderJumping(Entity vehicle) {
		//on a dedicated server, read the rider's jump flag through reflection. Else, check the client's jump key
		if (!FMLCommonHandler.instance().getEffectiveSide().isClient() && !FMLCommonHandler.instance().getMinecraftServerInstance().getClass().getName().contains("IntegratedServer")) {
			// No rider, a rider that is not an EntityLivingBase, or a failed reflective read all
			// give false.
			if (vehicle.field_70153_n != null) {
				try {
					if (!(vehicle.field_70153_n instanceof EntityLivingBase))
						return false;
					return (Boolean) ObfuscationReflectionHelper.getPrivateValue(EntityLivingBase.class, (EntityLivingBase) vehicle.field_70153_n, Utilities.ISJUMPING);
				} catch (Throwable ex) {
					return false;
				}
			}
		} else
			//on client or single
			if (vehicle.field_70153_n == Minecraft.func_71410_x().field_71439_g)
			return Minecraft.func_71410_x().field_71474_y.field_74314_A.field_74513_e;
		return false;
	}
}
