/*
 * Holds a recipe's title, asset file name, search text and tags, and orders recipes by title. Each
 * recipe keeps a favourite flag in app preferences. The class is Serializable so RecipeFragment
 * can carry a recipe in its arguments Bundle.
 */
package app.recipe.model;

import app.prefs.AppPrefs;

import java.io.Serializable;

public abstract class Recipe implements Comparable, Serializable{
    public static enum RecipeType{SAIVAM, ASAIVAM}
    public String title, assetFile, searchText;

    public abstract RecipeType getType();
    public String[] tags;

    public String toString(){
        return this.title;
    }

    @Override
    public int compareTo(Object o) {
        // A non-Recipe argument throws ClassCastException. The ordering uses String.compareTo, so
        // it is case-sensitive: "Zest" sorts before "apple".
        Recipe that = (Recipe)o;
        return this.title.compareTo(that.title);
    }

    public boolean isFavourite(){
        // The key is "RECIPE_" plus the asset file, so asset "dal.txt" reads "RECIPE_dal.txt". An
        // unset key means false, and recipes that share an asset file share one flag.
        return AppPrefs.getBoolean("RECIPE_" + this.assetFile, false);
    }
    public void setFavourite(boolean isFavourite){
        AppPrefs.putBoolean("RECIPE_" + this.assetFile, isFavourite);
    }
    public Recipe(String title, String assetFile, String searchText, String... tags){
        this.title = title;
        this.assetFile = assetFile;
        this.searchText = searchText;
        this.tags = tags;
    }
}
