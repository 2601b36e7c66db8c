/*
 * Recipe kind that reports SAIVAM, which steers RecipeFragment to the recipe/v/ assets and a green
 * background.
 */
package app.recipe.model;

public class SaivamRecipe extends Recipe {


    public SaivamRecipe(String title, String assetFile, String searchText, String... tags) {
        super(title, assetFile, searchText, tags);
    }

    public RecipeType getType() {
        return RecipeType.SAIVAM;
    }

}
