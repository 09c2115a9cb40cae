/*
 * Checks helpers that need no loaded mod: tool item setters and the tool's durability line,
 * Utilities' view search, wall distance and step-up, and MathTools' angle and distance functions.
 * Each test builds its own World, so no block state carries over from one test to another.
 */
package net.calvetia.vehiclecore;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.utils.Utilities;

import org.junit.Test;

public class ToolsAndUtilitiesTest
{
    @Test
    public void toolsShowTheirDurabilityAndChainTheirSetters()
    {
        // func_78016_d returns null here because this test never uses it.
        CreativeTabs tab = new CreativeTabs("tools")
        {
            public Item func_78016_d()
            {
                return null;
            }
        };
        // Both setters return the ItemTools itself, which is what lets them chain.
        ItemTools tool = new ItemTools(700, "Test", "spanner", 4).setCreativeTab(tab).setMaxDamage(10);
        assertSame(tab, tool.func_77640_w());
        assertTrue(tool.func_77645_m());
        ItemStack stack = new ItemStack(tool);
        stack.func_77964_b(3);
        List<String> lines = new ArrayList<String>();
        tool.func_77624_a(stack, null, lines, false);
        // With a max damage of 10 and a damage of 3, the line reads 10 - 3 = 7 out of 10.
        assertEquals(Arrays.asList("Durability: 7/10"), lines);
    }

    @Test
    public void theClosestLivingEntityInViewIsFoundUpToASolidWall()
    {
        World world = new World();
        // All three stand at x 0.5, y 64, along z at 0.5, 5.5 and 9.5.
        EntityPlayer viewer = spawn(world, "Viewer", 0.5D);
        EntityPlayer near = spawn(world, "Near", 5.5D);
        EntityPlayer far = spawn(world, "Far", 9.5D);
        // This block lies between viewer and near, yet near is still found, so it does not stop
        // the search.
        world.func_94575_c(0, 65, 2, Block.field_72097_ad.field_71990_ca);
        assertSame(near, Utilities.getClosestLivingEntity(20.0D, 1.0F, viewer, EntityPlayer.class, null));
        // The last argument excludes near, so the next closest, far, is returned.
        assertSame(far, Utilities.getClosestLivingEntity(20.0D, 1.0F, viewer, EntityPlayer.class, near));

        world.fill(-1, 63, 7, 1, 67, 7, Block.field_71981_t);
        // The wall's face at z 7 minus the viewer's z of 0.5 gives 6.5.
        assertEquals(6.5D, Utilities.getDistanceToClosestSolidWall(viewer, 1.0F, 20.0D), 0.001D);
        // Far, at z 9.5, is behind the wall, so with near excluded nothing is found.
        assertNull(Utilities.getClosestLivingEntity(20.0D, 1.0F, viewer, EntityPlayer.class, near));
    }

    private static EntityPlayer spawn(World world, String name, double z)
    {
        EntityPlayer player = new EntityPlayer(world, name);
        player.func_70107_b(0.5D, 64.0D, z);
        world.func_72838_d(player);
        return player;
    }

    @Test
    public void stepUpIsTheHeightOfTheHighestBlockInTheWayWhenThereIsRoomAbove()
    {
        World world = new World();
        // The floor covers x and z 0 to 3 at y 63; the single block at (2, 64, 1) is the only
        // obstacle.
        world.fill(0, 63, 0, 3, 63, 3, Block.field_71981_t);
        world.func_94575_c(2, 64, 1, Block.field_71981_t.field_71990_ca);
        // The box spans x 1.5 to 2.5 and z 1.2 to 1.8, so it overlaps the block's 2 to 3 by 1 to 2
        // at y 64; its height is 1.25.
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(1.5D, 64.0D, 1.2D, 2.5D, 65.25D, 1.8D);
        assertEquals(1, Utilities.getCollidingBlockBounds(world, box).size());
        assertEquals(1.0D, Utilities.getStepUpY(world, box.func_72329_c(), 1.0F), 0.0D);
        // A 1.0 step climbs the one-high block, but a 0.5 limit is lower than the block, so the
        // result is 0.
        assertEquals(0.0D, Utilities.getStepUpY(world, box.func_72329_c(), 0.5F), 0.0D);

        world.func_94575_c(2, 66, 1, Block.field_71981_t.field_71990_ca);
        // Raised by 1, the box would span y 65 to 66.25 and hit the block at y 66, so there is no
        // room and the result is 0.
        assertEquals(0.0D, Utilities.getStepUpY(world, box, 1.0F), 0.0D);
        // The box itself was passed this time, and its minimum y is still 64 afterwards.
        assertEquals(64.0D, box.field_72338_b, 0.0D);
    }

    @Test
    public void mathToolsConvertAndWrapAngles()
    {
        // 190 - 360 gives -170, and -550 + 720 gives 170.
        assertEquals(-170.0D, MathTools.wrapDeg180_d(190.0D), 1e-9D);
        assertEquals(170.0F, MathTools.wrapDeg180_f(-550.0F), 1e-4F);
        assertEquals(Math.PI, MathTools.degToRads_d(180.0D), 1e-6D);
        assertEquals(90.0F, MathTools.radsToDeg_f((float) (Math.PI / 2)), 1e-3F);
        // 3π/2 - 2π gives -π/2, which is -90 degrees in the next line.
        assertEquals(-Math.PI / 2, MathTools.wrapRadNegPiToPi_d(3 * Math.PI / 2), 1e-6D);
        assertEquals(-90.0D, MathTools.radsTo180WrappedDeg_d(3 * Math.PI / 2), 1e-4D);
        assertEquals(5.0D, MathTools.eucDistance2D(0.0D, 0.0D, 3.0D, 4.0D), 0.0D);
        // (9 + 16) / 2 = 12.5, whose square root is the expected value.
        assertEquals(Math.sqrt(12.5D), MathTools.rootMeanSquare(3.0D, 4.0D), 1e-9D);
        assertEquals(-1, MathTools.signum(-2.5D));
        assertEquals(2.5D, MathTools.abs(-2.5D), 0.0D);
    }
}
