/*
 * Builds the fixed vegetarian recipe list once at class load, using the same form of title, asset
 * file, search text, then tags. Its order is the default display order, which Sort By Category
 * restores.
 */
package app.text.words;

import app.recipe.model.Recipe;
import app.recipe.model.SaivamRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The saivam (vegetarian) recipes, each read from assets/recipe/v/. Tags come from SecondaryWordList.
 */
public class SaivamRecipes {

    /**
     * Read-only after class initialisation; the last ten stay locked until unlocked.
     */
    public static final List<Recipe> recipes;

    static {
        // While recipes are locked, only sambar, tomato rasam and veg biryani show.
        // MainActivityTest relies on exactly one of those three matching சாம்பார்.
        List<Recipe> builder = new ArrayList<>();
        builder.add(new SaivamRecipe("சாம்பார்", "sambar.txt", "sambar lentil vegetable curry", "சாம்பார்", "குழம்பு"));
        builder.add(new SaivamRecipe("தக்காளி ரசம்", "tomato_rasam.txt", "tomato rasam pepper soup", "ரசம்", "சூப்"));
        builder.add(new SaivamRecipe("வெஜ் பிரியாணி", "veg_biryani.txt", "vegetable biryani rice", "பிரியாணி", "ரைஸ்"));
        // A search needs every query word in the search text or title, ignoring case. "Rice
        // BREAKFAST" matches this entry and ven pongal. It misses rava upma, which lacks rice, and
        // veg biryani, which lacks breakfast.
        builder.add(new SaivamRecipe("இட்லி", "idli.txt", "idli steamed rice cake breakfast", "இட்லி"));
        builder.add(new SaivamRecipe("மசால் தோசை", "masala_dosa.txt", "masala dosa potato crepe", "தோசை", "மசால்"));
        builder.add(new SaivamRecipe("தேங்காய் சட்னி", "coconut_chutney.txt", "coconut chutney side dish", "சட்னி"));
        builder.add(new SaivamRecipe("வெண் பொங்கல்", "ven_pongal.txt", "ven pongal rice lentil breakfast", "பொங்கல்"));
        builder.add(new SaivamRecipe("ரவா உப்புமா", "rava_upma.txt", "rava upma semolina breakfast", "உப்புமா"));
        builder.add(new SaivamRecipe("மெது வடை", "medu_vada.txt", "medu vada urad dal fritter", "வடை"));
        builder.add(new SaivamRecipe("வெங்காய பக்கோடா", "onion_pakoda.txt", "onion pakoda snack fritter", "பக்கோடா"));
        builder.add(new SaivamRecipe("ரவா கேசரி", "rava_kesari.txt", "rava kesari sweet dessert", "கேசரி", "இனிப்பு", "ஸ்வீட்"));
        builder.add(new SaivamRecipe("அவியல்", "avial.txt", "avial mixed vegetable coconut", "அவியல்", "கூட்டு"));
        builder.add(new SaivamRecipe("சேமியா பாயாசம்", "semiya_payasam.txt", "semiya payasam vermicelli sweet", "பாயாசம்", "இனிப்பு"));
        recipes = Collections.unmodifiableList(builder);
    }

}
