// Stand-in for the host (Minecraft with Forge), only what this project calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {
    /** Stand-in: the registered items by name. */
    public static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
    private static final List<Recipe> RECIPES = new ArrayList<Recipe>();

    public static void registerItem(Item item, String name) {
        ITEMS.put(name, item);
    }

    public static void addShapedRecipe(ItemStack output, Object... params) {
        Recipe recipe = new Recipe(output);
        int i = 0;
        // Only separate String rows are read; the game also accepts the rows as one String array,
        // which here is taken as a key and fails the Character cast.
        for (; params[i] instanceof String; i++) {
            recipe.rows.add((String) params[i]);
        }
        for (; i < params.length; i += 2) {
            recipe.keys.put((Character) params[i], ingredient(params[i + 1]));
        }
        RECIPES.add(recipe);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        Recipe recipe = new Recipe(output);
        for (Object param : params) {
            recipe.ingredients.add(ingredient(param));
        }
        RECIPES.add(recipe);
    }

    /** Stand-in for the crafting table: the output for a 3x3 grid given row by row (null is an empty slot), or null. */
    public static ItemStack findMatchingRecipe(ItemStack... grid) {
        for (Recipe recipe : RECIPES) {
            if (recipe.matches(grid)) {
                return recipe.output.func_77946_l();
            }
        }
        return null;
    }

    private static ItemStack ingredient(Object param) {
        if (param instanceof Item) {
            return new ItemStack((Item) param, 1, 32767);
        }
        return param instanceof Block ? new ItemStack((Block) param, 1, 32767) : (ItemStack) param;
    }

    private static boolean fits(ItemStack ingredient, ItemStack stack) {
        if (ingredient == null || stack == null) {
            return ingredient == stack;
        }
        return ingredient.field_77993_c == stack.field_77993_c && (ingredient.func_77960_j() == 32767 || ingredient.func_77960_j() == stack.func_77960_j());
    }

    private static class Recipe {
        final ItemStack output;
        final List<String> rows = new ArrayList<String>();
        final Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        final List<ItemStack> ingredients = new ArrayList<ItemStack>();

        Recipe(ItemStack output) {
            this.output = output;
        }

        boolean matches(ItemStack[] grid) {
            if (rows.isEmpty()) {
                List<ItemStack> left = new ArrayList<ItemStack>(ingredients);
                for (ItemStack stack : grid) {
                    if (stack != null && !removeFitting(left, stack)) {
                        return false;
                    }
                }
                return left.isEmpty();
            }
            int width = 0;
            for (String row : rows) {
                width = Math.max(width, row.length());
            }
            // Shapes are tried at each offset but never mirrored, unlike the game's shaped
            // recipes, which also match the left-right flip.
            for (int top = 0; top + rows.size() <= 3; top++) {
                for (int left = 0; left + width <= 3; left++) {
                    if (matchesAt(grid, top, left, width)) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matchesAt(ItemStack[] grid, int top, int left, int width) {
            for (int slot = 0; slot < 9; slot++) {
                int row = slot / 3 - top;
                int column = slot % 3 - left;
                boolean inside = row >= 0 && row < rows.size() && column >= 0 && column < width;
                String pattern = inside ? rows.get(row) : "";
                if (!fits(column >= 0 && column < pattern.length() ? keys.get(pattern.charAt(column)) : null, grid[slot])) {
                    return false;
                }
            }
            return true;
        }

        private static boolean removeFitting(List<ItemStack> left, ItemStack stack) {
            for (ItemStack ingredient : left) {
                if (fits(ingredient, stack)) {
                    return left.remove(ingredient);
                }
            }
            return false;
        }
    }
}
