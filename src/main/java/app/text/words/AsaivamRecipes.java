/*
 * Builds a fixed list of non-vegetarian recipes once, when the class first loads. Each entry gives
 * a Tamil title, an asset file name, English search words and any number of Tamil tags. The list
 * order is the order the screens show by default.
 */
package app.text.words;

import app.recipe.model.Recipe;
import app.recipe.model.AsaivamRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The asaivam (non-vegetarian) recipes, each read from assets/recipe/nv/. Tags come from PrimaryWordList.
 */
public class AsaivamRecipes {

    /**
     * Read-only after class initialisation; the last ten stay locked until unlocked.
     */
    public static final List<Recipe> recipes;

    static {
        // Order matters here. The first entry is the first row of the asaivam list, and thirteen
        // entries with ten locked leave only the first three visible, which RecipeListTest
        // expects.
        List<Recipe> builder = new ArrayList<>();
        builder.add(new AsaivamRecipe("சிக்கன் பிரியாணி", "chicken_biryani.txt", "chicken biryani rice", "பிரியாணி", "சிக்கன்", "ரைஸ்"));
        // A recipe matches a chosen word through its title or through an exactly equal tag.
        // Filtering on குழம்பு keeps this line and the karuvadu line, which gives the
        // more-than-one result RecipeListTest asserts.
        builder.add(new AsaivamRecipe("மட்டன் குழம்பு", "mutton_kuzhambu.txt", "mutton curry gravy", "மட்டன்", "குழம்பு"));
        builder.add(new AsaivamRecipe("மீன் வறுவல்", "fish_fry.txt", "fish fry", "மீன்", "பிஷ்", "வறுவல்"));
        builder.add(new AsaivamRecipe("இறால் தொக்கு", "prawn_thokku.txt", "prawn thokku shrimp", "இறால்", "ப்ரான்", "தொக்கு"));
        builder.add(new AsaivamRecipe("நண்டு மசாலா", "crab_masala.txt", "crab masala", "நண்டு", "மசாலா"));
        builder.add(new AsaivamRecipe("முட்டை பொடிமாஸ்", "egg_podimas.txt", "egg podimas scrambled", "முட்டை", "பொடிமாஸ்"));
        builder.add(new AsaivamRecipe("கோழி சூப்", "chicken_soup.txt", "chicken soup pepper", "கோழி", "சிக்கன்", "சூப்"));
        builder.add(new AsaivamRecipe("ஆட்டுக்கால் சூப்", "paya_soup.txt", "paya goat trotter soup", "ஆட்டுக்கால்", "சூப்"));
        builder.add(new AsaivamRecipe("நெத்திலி மீன் வறுவல்", "nethili_fry.txt", "anchovy nethili fish fry", "நெத்திலி", "மீன்", "வறுவல்"));
        builder.add(new AsaivamRecipe("சிக்கன் சுக்கா", "chicken_chukka.txt", "chicken chukka dry roast", "சிக்கன்", "சுக்கா"));
        builder.add(new AsaivamRecipe("கருவாட்டு குழம்பு", "karuvadu_kuzhambu.txt", "dry fish karuvadu curry", "கருவாடு", "குழம்பு"));
        builder.add(new AsaivamRecipe("ஆம்லெட்", "omelette.txt", "omelette egg", "முட்டை", "ஆம்லெட்"));
        builder.add(new AsaivamRecipe("மட்டன் ஈரல் வறுவல்", "mutton_liver_fry.txt", "mutton liver fry", "ஈரல்", "மட்டன்", "வறுவல்"));
        // Wrapping the builder makes any add or remove on recipes throw
        // UnsupportedOperationException.
        recipes = Collections.unmodifiableList(builder);
    }

}
