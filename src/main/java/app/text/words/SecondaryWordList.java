/*
 * Builds a second fixed, read-only list of Tamil-script words once, at class initialization, and
 * exposes it through a public static field. Its entries overlap heavily with PrimaryWordList, so
 * the same word can appear in both lists. Order follows the add calls, which keeps each word's
 * index stable.
 */
package app.text.words;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression covers the literal capacity passed to the ArrayList below.
 */
@SuppressWarnings("MagicNumber")
public class SecondaryWordList {

    /**
     * This is written once in the static block and is safely published to all threads by class
     * initialization.
     */
    public static final List<String> words;

    static {
        // The block adds 67 entries, so a capacity of 100 avoids any resize while filling.
        List<String> builder = new ArrayList<>(100);
        builder.add("குழம்பு");
        builder.add("சாம்பார்");
        builder.add("ரசம்");
        builder.add("குருமா");

        builder.add("கிரேவி");
        builder.add("சப்ஜி");
        builder.add("தால்");
        builder.add("மசாலா");

        builder.add("பொரியல்");
        builder.add("கூட்டு");
        builder.add("சாதம்");
        builder.add("சோறு");

        builder.add("புலாவ்");
        builder.add("பிரியாணி");
        builder.add("இட்லி");
        builder.add("தோசை");

        builder.add("அடை");
        builder.add("சட்னி");
        builder.add("சப்பாத்தி");
        builder.add("பூரி");

        builder.add("பரோட்டா");
        builder.add("உப்புமா");
        builder.add("பொங்கல்");
        builder.add("புட்டு");

        builder.add("ரைஸ்");
        builder.add("வடை");
        builder.add("போண்டா");
        builder.add("பக்கோடா");

        builder.add("பஜ்ஜி");
        builder.add("முறுக்கு");
        builder.add("லட்டு");
        builder.add("அல்வா");

        builder.add("பச்சடி");
        builder.add("சூப்");
        builder.add("துவையல்");
        builder.add("பணியாரம்");

        builder.add("இடியாப்பம்");
        builder.add("போளி");
        builder.add("சிப்ஸ்");
        builder.add("வறுவல்");

        builder.add("சுண்டல்");
        builder.add("கொழுக்கட்டை");
        builder.add("பாயாசம்");
        builder.add("பொடி");

        builder.add("கிட்ஸ்");
        builder.add("தொக்கு");
        builder.add("ஊறுகாய்");
        builder.add("சால்ட்");

        builder.add("கேசரி");
        builder.add("இனிப்பு");
        builder.add("ஸ்வீட்");
        builder.add("கேக்");

        builder.add("ரோல்");
        builder.add("கஞ்சி");
        builder.add("ஜூஸ்");
        builder.add("சாண்ட்விச்");

        builder.add("மசியல்");
        builder.add("வற்றல்");
        builder.add("கட்லெட்");
        builder.add("சமோசா");

        builder.add("ஐஸ்கிரீம்");
        builder.add("ஜாம்");
        builder.add("அவியல்");
        builder.add("கிச்சடி");

        builder.add("சாட்");
        builder.add("மசால்");
        builder.add("மஞ்சூரியன்");

        // The builder is never stored elsewhere, so wrapping it leaves the list unchangeable, and
        // mutating calls throw UnsupportedOperationException.
        words = Collections.unmodifiableList(builder);
    }

}
