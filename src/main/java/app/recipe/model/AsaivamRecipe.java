/*
 * Recipe kind that reports ASAIVAM, which steers RecipeFragment to the recipe/nv/ assets and a red
 * background.
 */
package app.recipe.model;

public class AsaivamRecipe extends Recipe {

    public AsaivamRecipe(String title, String assetFile, String searchText, String... tags) {
        super(title, assetFile, searchText, tags);
    }

    public RecipeType getType() {
        return RecipeType.ASAIVAM;
    }
}
